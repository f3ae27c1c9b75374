/*
 * Load-data payload. uniqueId stays 0 when the JSON lacks it.
 */
package com.yy.base.entity;

public class LoadDataEntity {
    private long uniqueId;

    public long getUniqueId() {
        return uniqueId;
    }
}
