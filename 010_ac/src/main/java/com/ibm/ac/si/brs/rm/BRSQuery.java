/*
 * Holds a resource query of name, version set and discriminant, all fixed at construction, and
 * turns it into an XPath predicate string. toXpath always starts with a prefix match on the name.
 * It then appends "and" clauses only for the parts that are given: a version range or a version
 * list, then the discriminant. Null or empty parts are left out through isSpecified.
 */
package com.ibm.ac.si.brs.rm;

import com.ibm.ac.si.brs.BRSVersionSet;

/**
 * Defines a query for a BRS by name, version range, or
 * discriminant
 */
public class BRSQuery {
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	final String name;
	final BRSVersionSet versionSet;
	final String discriminant;

	public BRSQuery(String name, BRSVersionSet versionSet,
			String discriminant) {
		this.name = name;
		this.versionSet = versionSet;
		this.discriminant = discriminant;
	}

	public String getName() {
		return name;
	}

	public BRSVersionSet getVersionSet() {
		return versionSet;
	}

	public String getDiscriminant() {
		return discriminant;
	}

	public String toString() {
		return "BRSQuery{" + "name='" + name + "'" + ", versionRange="
				+ versionSet + ", discriminant='" + discriminant + "'"
				+ "}";
	}

	/*
	 * Returns a string which can be used in the form of an XPath query.
	 * 
	 * @return the XPath predicate for this query
	 */
	public String toXpath() {
		StringBuffer query = new StringBuffer();

		// The name is a prefix match and is put in unchecked, so name "db2" gives
		// starts-with(string(name), "db2") and also matches "db2client".
		query
				.append("starts-with(string(name), \""
						+ name + "\")");
		if (versionSet != null) {
			// An ordered set gives inclusive bounds, and either bound may be missing; min "1.0"
			// with no max yields only ' and  version>= "1.0"'.
			if (versionSet.isOrderedSet()) {
				StringBuffer versionSpec = new StringBuffer();
				if (isSpecified(versionSet.getMinVersionAsString())) {
					versionSpec
							.append(" and  version>= \""
									+ versionSet
											.getMinVersionAsString()
									+ '"');
				}
				if (isSpecified(versionSet.getMaxVersionAsString())) {
					versionSpec
							.append(" and  version<= \""
									+ versionSet
											.getMaxVersionAsString()
									+ '"');
				}
				query.append(versionSpec);
			} else { // using a version list
				// The flag puts " or " only between real entries and drops the whole " and ( "
				// group when no entry is non-empty, which avoids an empty "( )"; the list {"1",
				// "", "2"} gives ' and ( version = "1" or version = "2" )'.
				boolean listHasEntries = false;
				StringBuffer versionSpec = new StringBuffer(
						" and ( ");
				String[] list = versionSet.getVersionList();
				for (int x = 0; x < list.length; x++) {
					if (isSpecified(list[x])) {
						if (listHasEntries) {
							versionSpec.append(" or ");
						}
						versionSpec.append("version = \""
								+ list[x] + '"');
						listHasEntries = true;
					}
				}
				if (listHasEntries) {
					versionSpec.append(" )");
					query.append(versionSpec);
				}
			}
		}
		// The discriminant is added last and only when it is non-null and non-empty.
		if (isSpecified(discriminant)) {
			query.append(" and discriminant=\"" + discriminant
					+ '"');
		}
		return query.toString();
	}

	private boolean isSpecified(String s) {
		return ((s != null) && (s.length() > 0));
	}

}
