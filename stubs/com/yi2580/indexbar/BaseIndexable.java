package com.yi2580.indexbar;

/**
 * Stand-in for the letter index bar library's item (not served): the letter that a row of a
 * letter-indexed list is filed under.
 */
public interface BaseIndexable {
    String getBaseIndexTag();
}
