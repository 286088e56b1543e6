/*
 * Pair of public long fields, free and total, read and written directly with no checks.
 */
package com.soldenor.gallery.resize.clean.model;

public class StorageModel {
    public long free;
    public long total;
}
