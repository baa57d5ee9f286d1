// Stand-in for the maker's style.
package com.evvovel.common.kb.style;

public enum UALAStyle { light, dark }
