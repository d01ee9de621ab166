package com.ibm.ac.si.cm;

public class  CMUtil {

	static final String COPYRIGHT_NOTICE =
		"(C)Copyright Example Vendor 2003, 2005";
		
}
