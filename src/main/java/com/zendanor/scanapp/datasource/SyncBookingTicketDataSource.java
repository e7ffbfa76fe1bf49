/*
 * Forwards queries for synced-booking ticket lists to SyncBookingTicketDao, keeping no state
 * besides that DAO.
 */
package com.zendanor.scanapp.datasource;

import com.zendanor.scanapp.dao.SyncBookingTicketDao;
import com.zendanor.scanapp.model.RealmSyncBookingTickets;

import java.util.List;

public class SyncBookingTicketDataSource {

    private SyncBookingTicketDao mSyncBookingTicketDao;

    public SyncBookingTicketDataSource(SyncBookingTicketDao syncBookingTicketDao) {
        mSyncBookingTicketDao = syncBookingTicketDao;
    }

    /**
     * Both queries take the same event id array and differ only in which DAO query they call; null
     * handling is left to the DAO.
     */
    public List<RealmSyncBookingTickets> getAllScanTicketList(Integer[] eventIdList) {
        return mSyncBookingTicketDao.getRealmAllSyncTicketList(eventIdList);
    }

    public List<RealmSyncBookingTickets> getNotSyncScanTicketList(Integer[] eventIdList) {
        return mSyncBookingTicketDao.getRealmNotSyncTicketList(eventIdList);
    }


}
