// Stand-in for the maker's venue image model.
package com.evvovel.common.model.venues;

public class VenuesCallImage {
    private String original;

    public String getOriginal() { return original; }
}
