package com.dralatec.traceback.ads;

/**
 * The four tables of TeaCipher's round function. The code hides its strings and the tables' values
 * are not to be had: they have their size and are all zero.
 */
final class BidRequestHandler {
    static final BidRequestHandler shared = new BidRequestHandler();

    final int[][] tables = new int[4][256];

    private BidRequestHandler() {
    }
}
