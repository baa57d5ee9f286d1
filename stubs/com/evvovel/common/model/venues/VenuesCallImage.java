// Stand-in for the maker's venue image.
package com.evvovel.common.model.venues;

public class VenuesCallImage {
    private String original;

    public String getOriginal() { return original; }
}
