/* Stand-in for the maker's middle library (com.library.middle): its data-binding mapper, which holds no layouts. */
package com.library.middle;

public class DataBinderMapperImpl extends com.viterbi.common.DataBinderMapperImpl {
}
