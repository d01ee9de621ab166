/*
 * Plain stand-in for DepcheckerProperties of the dependency-checker engine
 * (com.ibm.iiosb.depchecker, not on any public registry), written for this project from its
 * callers: the properties of one product (a String or a List of Strings per key).
 */
package com.ibm.iiosb.depchecker.engine;

import java.util.HashMap;

public class DepcheckerProperties extends HashMap
{
}
