// Stand-in for the maker's request callback.
package com.evvovel.common.net;

public interface ResultsListener<T> {
    void onSuccess(T result);

    void onFailure(Throwable error);
}
