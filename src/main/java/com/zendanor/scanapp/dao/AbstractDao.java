/*
 * Declares the single clearDatabase hook that every data-access subclass here must implement.
 */
package com.zendanor.scanapp.dao;

abstract class AbstractDao {
    abstract public void clearDatabase();
}
