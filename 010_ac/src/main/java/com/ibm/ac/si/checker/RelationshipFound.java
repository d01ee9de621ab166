/*
 * Holds one relationship type with the list of instance IDs found for it, tracing entry and exit
 * of each accessor through the "DC" LogUtil. The constructor keeps the caller's list, or a new
 * empty one when given null. The getter returns that same list, so changes through either path are
 * seen by both. Only code in the same package can change the type or add and remove IDs.
 */
package com.ibm.ac.si.checker;

import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class RelationshipFound {
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	private final String CLASSNAME = getClass().getName();
	private LogUtil log = LogUtil.getDefaultInstance("DC");
	private String ivRelationshipType;
	private List ivInstanceIDList;

	RelationshipFound(String newRelationshipType, List newInstanceIDList) {
		log.traceEntry(CLASSNAME, "RelationshipFound", newRelationshipType,newInstanceIDList);
		ivRelationshipType = newRelationshipType;
		// A null list becomes an empty one so add and remove never dereference null.
		if(newInstanceIDList==null) {
			ivInstanceIDList = new ArrayList();
		} else {
			ivInstanceIDList = newInstanceIDList;
		}
		log.traceExit(CLASSNAME, "RelationshipFound");
	}

	public String getRelationshipType() {
		log.traceEntry(CLASSNAME, "getRelationshipType");
		log.traceExit(CLASSNAME, "getRelationshipType",ivRelationshipType);
		return ivRelationshipType;
	}

	void setRelationshipType(String newRelationshipType) {
		log.traceEntry(CLASSNAME, "setRelationshipType",newRelationshipType);
		ivRelationshipType = newRelationshipType;
		log.traceExit(CLASSNAME, "setRelationshipType");
	}

	public List getInstanceIDList() {
		log.traceEntry(CLASSNAME, "getInstanceIDList");
		log.traceExit(CLASSNAME, "getInstanceIDList", ivInstanceIDList);
		return ivInstanceIDList;
	}

	boolean addInstanceIDList(InstanceID addInstanceIDList) {
		log.traceEntry(CLASSNAME, "addInstanceIDList", addInstanceIDList);
		boolean returnBoolean = ivInstanceIDList.add(addInstanceIDList);
		// The boolean is turned into a string for the trace call.
		log.traceExit(CLASSNAME, "addInstanceIDList", returnBoolean+"");
		return returnBoolean;
	}

	boolean removeInstanceIDList(InstanceID removeInstanceIDList) {
		log.traceEntry(CLASSNAME, "removeInstanceIDList", removeInstanceIDList);
		// Drops only the first element equal to the argument; returns false and leaves the list
		// unchanged when none matches.
		boolean returnBoolean = ivInstanceIDList.remove(removeInstanceIDList);
		log.traceExit(CLASSNAME, "removeInstanceIDList", returnBoolean+"");
		return returnBoolean;
	}

	public String toString(){
		return "RelationshipFound["+ivRelationshipType+","+ivInstanceIDList+"]";
	}
}
