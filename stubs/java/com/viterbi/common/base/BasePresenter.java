/* Stand-in for the maker's base library (com.viterbi.common), which no registry serves: the presenter marker. */
package com.viterbi.common.base;

public interface BasePresenter {
}
