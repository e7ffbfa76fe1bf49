package com.zendanor.scanapp.model;

/**
 * One walkthrough page: an image resource id and its label.
 */
public class ItemPager {

    private int id;

    private String label;

    public ItemPager(int id, String label) {
        this.id = id;
        this.label = label;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }
}
