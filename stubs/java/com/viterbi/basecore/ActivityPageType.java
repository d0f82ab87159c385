/* Stand-in for the maker's settings and ads core (com.viterbi.basecore), which no registry serves. */
package com.viterbi.basecore;

public enum ActivityPageType {
    HOME, MINE
}
