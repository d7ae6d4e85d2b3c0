/*
 * Three public int arrays of attribute resource ids, filled once by the static initializer when
 * the class loads; the class holds no other code.
 */
package com.brinevik.fjnx.mbank.android;

public final class StyleableIds {
    public static final int[] singleAttrIds;
    public static final int[] attrIdsBlock;
    public static final int[] extraAttrIds;

	static {	
		singleAttrIds = new int[]{0x7f010006};
		attrIdsBlock = new int[]{0x10100AF, 0x1010112, 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005};
		extraAttrIds = new int[]{0x101004C, 0x7f010007, 0x7f010009, 0x7f01000a, 0x7f01000b};
	}
}
