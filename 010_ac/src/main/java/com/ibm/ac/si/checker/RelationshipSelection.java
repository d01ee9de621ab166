/*
 * Extends Selection with a list of relationships for a host environment. The list is copied in by
 * the constructor and copied out by getRelationships, so no outside list shares it. Only
 * addRelationship, from within the package, changes it.
 */
package com.ibm.ac.si.checker;

import com.ibm.ac.si.relreg.Relationship;
import com.ibm.ac.si.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class RelationshipSelection extends Selection{

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	private final String CLASSNAME = getClass().getName();
	private LogUtil log = LogUtil.getDefaultInstance("DC");

	private List relationshipList;

	//create a new selection object with this parent selection and no children
	public RelationshipSelection(String hostEnvironment){
		this(hostEnvironment, null);
	}

	public RelationshipSelection(String hostEnvironment, List relationships){
		super(hostEnvironment);
 
		relationshipList = new ArrayList();
		// A null argument leaves the list empty.
		if(relationships!=null)
			relationshipList.addAll(relationships);
	}

	void addRelationship(Relationship relationship){
		relationshipList.add(relationship);
	}

	public List getRelationships(){
		return new ArrayList(relationshipList);
	}

	public String toString(){
		// hostingEnvironment is a field inherited from Selection.
		return "RelationshipSelection["+hostingEnvironment+","+relationshipList+"]";
	}
}
