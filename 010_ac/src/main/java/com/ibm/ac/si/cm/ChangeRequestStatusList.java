/*
 * Declares an empty public type with no fields or methods in this package.
 */
package com.ibm.ac.si.cm;

public class ChangeRequestStatusList {
}
