package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.checker.InstallableUnitDescriptorNotFoundException;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.relreg.RelationshipRole;
import com.ibm.ac.si.util.LogUtil;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IUTypeDatabaseImpl implements IUTypeDatabase{
	
	protected static LogUtil log = LogUtil.getDefaultInstance(LogUtil.DBIR_LOGGER_ID);
	
	private IURegistryConnection ivDBConnection = null;
	
	
    
    /**
     * Returns true if the IUInstance with the instanceID provided is superseded
     * by a root IUInstance, else returns false.
     * 
     * @param root_instID InstanceID for the IUInstance target IUInstance
     * @return boolean - true,if the IUInstance with the instanceID is superseded
     *                     by a root instance
     * @throws SQLException exception
     */
    public boolean isSupersededRoot(InstanceID root_instID) throws SQLException{
    	final String METHOD = "isSupersededRoot";
    	
    	log.traceEntry("IUTypeDatabaseImpl", METHOD, root_instID+"");
    	
    	boolean result = false;

    	if(root_instID!=null){
    		// The member IDs in RELATIONSHIP are compared with InstanceID.toString(), whereas
    		// IU_INSTANCE lookups use getInstanceIDGUID(). The two key forms are not
    		// interchangeable.
    		String sql = "SELECT SOURCE_MEMBER_ID FROM RELATIONSHIP WHERE SINK_MEMBER_ID = ?"+
			" AND RELATIONSHIP_TYPE IN ('Supersedes')";
    		
    		if(log.isLogging(2))
    			log.trace2("IUTypeDatabaseImpl", METHOD,
    			"Database statement for row insert: "+sql);
        	                								
        	PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
        			
        	psmt.setString(1, root_instID.toString());
			ResultSet rs = psmt.executeQuery();
			
			// All superseding sources are scanned. The result is true if any of them is root, and
			// a later non-root source does not reset it.
			while (rs.next()){
				String memberID = rs.getString(1);
				InstanceID instID = new InstanceID(memberID);
				// Each candidate costs one more query through isRootInstance.
				if(isRootInstance(instID))
					result = true;
			}
			// The statement is closed before its result set. Neither close is reached if a query
			// or row read throws.
			psmt.close();
			rs.close();
    	}
    	String result_str="false";
    	if(result)
    		result_str ="true";
    	log.traceExit("IUTypeDatabaseImpl",METHOD,result_str );
		return result;    	
    }
    
    /**
     * Orders the given InstanceIDs by the creation time of their IUInstances, newest first.
     */
    public List orderInstanceIDsByTimeStamp(List instIDList)throws SQLException{
    	final String METHOD = "orderInstanceIDsByTimeStamp";

    	log.traceEntry("IUTypeDatabaseImpl", METHOD, instIDList);

    	List retList = new ArrayList();
    	StringBuffer strbuf = new StringBuffer();
    	Iterator itr = instIDList.iterator();
    	Map guidInstIDMap = new HashMap();
    	
    	int count=0;    	
    	
    	// Builds one "?" per element, so for 3 IDs strbuf becomes "?,?,?".
    	for(int i=0;i<instIDList.size();i++){
			strbuf.append(count++>0?",?":"?");
		}
		// With an empty input list no statement is built, since "IN ()" is not valid SQL, and an
		// empty list is returned.
		if(count>0){
			String sql = new StringBuffer().append("SELECT IUI.INSTANCE_ID FROM IU_INSTANCE IUI").append(
					" WHERE IUI.INSTANCE_ID IN (").append(strbuf.toString()).append(") ").append(
							"ORDER BY IUI.CREATED_TIME DESC").toString();
			
			PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
						
			int index = 1; 
			itr = instIDList.iterator();			
			while(itr.hasNext()){
				InstanceID instID = (InstanceID)itr.next();
				String instIDGUID = getInstanceIDGUID(instID);
		    	
				// Keyed by GUID so each result row maps back to the caller's InstanceID object. If
				// two IDs share a GUID, the later one wins, and a GUID with no IU_INSTANCE row is
				// simply absent from the result.
				guidInstIDMap.put(instIDGUID, instID);
				
				psmt.setString(index++, instIDGUID);
			}

			ResultSet rs = psmt.executeQuery();
			
			while (rs.next()){
				String guidValue = rs.getString(1);
				// A GUID returned by the query but not present in the map would add null here.
				// Because the WHERE clause only admits bound GUIDs, every row should have a map
				// entry.
				retList.add(guidInstIDMap.get(guidValue));
			}
			psmt.close();
			rs.close();
		}
    	
    	log.traceExit("IUTypeDatabaseImpl",METHOD,retList);

    	return retList;
    }

    
    /**
     * Returns List of InstanceIDs of those IUInstances that are of IUType 'typeOfIU' and are root in the context of composite IUType
     * @param root_instID InstanceID for the root IUInstance
     * @return List - List of InstanceIDs of IUInstances that are of IUType 'typeOfIU' and are root in the context of composite IUType 
     * @throws SQLException exception
     */
    public List getAggregatedRootMemberIDs(InstanceID root_instID, String[] typeOfIUs) throws SQLException{
    	final String METHOD ="getAggregatedRootMemberIDs";
    	log.traceEntry("IUTypeDatabaseImpl", METHOD,root_instID,typeOfIUs);
    	List result = new ArrayList();
    	if(root_instID!=null){
    		String sql = "SELECT SINK_MEMBER_ID FROM RELATIONSHIP WHERE SOURCE_MEMBER_ID = ?"+
			" AND RELATIONSHIP_TYPE IN ('HasComponents')";
    		
    		if(log.isLogging(2))
    			log.trace2("IUTypeDatabaseImpl",METHOD,"SQL select statement:"+sql);
        	                								
        	PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
        	psmt.setString(1, root_instID.toString());
			ResultSet rs = psmt.executeQuery();
			
			while (rs.next()){
				String memberID = rs.getString(1);
				InstanceID sink_instID = new InstanceID(memberID);
				// A root sink ends this branch, and only roots are collected. A non-root sink is
				// descended into through its own HasComponents children. A cycle of non-root
				// members would recurse without end.
				if(isRootInstance(sink_instID)){
					// A null typeOfIUs accepts every root member whatever its type. An empty array
					// accepts none.
					if(typeOfIUs==null){
						result.add(sink_instID);
					}else{
						for(int j=0;j<typeOfIUs.length;j++){
							String typeStr = typeOfIUs[j];
							// Types match case-insensitively, and break stops a sink from being
							// added twice when typeOfIUs lists the same type more than once.
							if(typeStr.equalsIgnoreCase(sink_instID.getType())){
								result.add(sink_instID);
								break;
							}
						}
					}
				} else {
					List sublist = getAggregatedRootMemberIDs(sink_instID,typeOfIUs);
					if(!sublist.isEmpty())
						result.addAll(sublist);
				}
			}
			psmt.close();
			rs.close();
    	}
		log.traceExit("IUTypeDatabaseImpl",METHOD,result);
		return result;
    	
    }
    
    /**
     * Returns the InstanceID of the IUInstance which is superseded by the IUInstance corresponding
     * to the given InstanceID and of IUType 'typeofIU'
     * @param instid InstandeID of the target IUInstance
     * @param typeofIU IUType of the superseded IUInstance required
     * @return InstanceID instanceID of the superseded IUInstance,null if does not exist
     * @throws SQLException if there is an error in accessing the database
     */
    public InstanceID getSupersededRootInstanceID(InstanceID instid,String typeofIU) 
    throws SQLException{
    	final String METHOD = "getSupersededRootInstanceID";
    	log.traceEntry("IUTypeDatabaseImpl", METHOD,instid,typeofIU);
    	
    	InstanceID supersededRoot = null; 
    	List instidList = getInstanceIDsForRelationship(instid,new String[]{"Supersedes"}
    		,RelationshipRole.SOURCE,new String[]{typeofIU});
    	// Only the first match is used. Row order is whatever the database returns, so if several
    	// superseded instances share the type, the one chosen is not fixed.
    	if(instidList.size()>0)
    		supersededRoot = (InstanceID)instidList.get(0);
    	log.traceExit("IUTypeDatabaseImpl",METHOD,supersededRoot);
    	return supersededRoot;    	
    }
    
   
    

    
    /**
     * Returns InstandeID's for the IUInstances in the database that are superseded by the given IUInstance
     * @param root_instID InstanceID for the target IUInstance
     * @param typeofIUs Array of IUTypes of IUInstances that should be considered for search.Null, if both Fix and IU 
     * for which IUInstance should be added
     * @return List containing InstandeID's for the IUInstances that are superseded by the target IUInstance
     * @throws SQLException if the SQL to fetch this data is not successful 
     */
    public List getAllSupersededRootMemberIDs(InstanceID root_instID,String[] typeofIUs) 
    throws SQLException{
    	final String METHOD = "getAllSupersedingRootMemberIDs";
    	log.traceEntry("IUTypeDatabaseImpl", METHOD,root_instID,typeofIUs);
    	
    	ArrayList retVal = new ArrayList(); 
		List instidList = getInstanceIDsForRelationship(root_instID,new String[]{"Supersedes"},RelationshipRole.SOURCE,typeofIUs);
    	
    	if(instidList.size()!=0){
    		Iterator itr = instidList.iterator();
    		while(itr.hasNext()){
    			InstanceID tempid = (InstanceID)itr.next();
    			// Depth-first over the Supersedes chain: transitive results are added before the
    			// direct one, and contains() keeps each ID once. This recursion has no visited
    			// set, so a Supersedes cycle never ends. contains() on the list makes
    			// deduplication quadratic in the result size.
    			List templist= getAllSupersededRootMemberIDs(tempid,typeofIUs);
    			Iterator subItr = templist.iterator();
    			while(subItr.hasNext()){
    				InstanceID subid = (InstanceID)subItr.next();
    				if(!retVal.contains(subid))
    					retVal.add(subid);
    			}
    			if(!retVal.contains(tempid))
    				retVal.add(tempid);
    		}
    	}
    	
    	/* add the aggregating roots of the IUs superseded by the child IUs of the target IU */
    	List childInstidList = getInstanceIDsForRelationship(root_instID,new String[]{"HasComponents"},RelationshipRole.SOURCE,new String[]{"IU","Fix"});
    	Iterator childItr = childInstidList.iterator();
    	while(childItr.hasNext()){
    		InstanceID childid = (InstanceID)childItr.next();
    		// Child supersedes are looked up one level only, not transitively as for root_instID
    		// above.
    		List childSupList = getInstanceIDsForRelationship(childid,new String[]{"Supersedes"},RelationshipRole.SOURCE,typeofIUs);
    		Iterator childSupItr = childSupList.iterator();
    		while(childSupItr.hasNext()){
    			InstanceID tempid = (InstanceID)childSupItr.next();
    			InstanceID parentid = getAggregatingRootInstanceID(tempid);
    			if(parentid !=null && !retVal.contains(parentid))
    				retVal.add(parentid);
    		}
    	}
    	    	
    	log.traceExit("IUTypeDatabaseImpl", METHOD,retVal);
    	return retVal;
    }
    
    
    /**
     * Returns InstandeID for the IUInstances in the database that have superseded the given IUInstance
     *  <p> if an 'IUInstance' does not list its own aggregate 'IUInstance' in its own supersedes list 
     *  but its sub 'IUInstance' has its aggregate 'IUInstance' listed in its supersedes list, 
     *  then the 'IUInstance' is said <b>to implicitly supersede</b> the 'IUInstance'
     * @param root_instID InstanceID for the IUInstance for which IUInstance should be added
     * @param typeofIUs Array of IUTypes of IUInstances that should be considered for search 
     * @return List containing InstandeID's for the IUInstances that supersede the target IUInstance
     * @throws SQLException if the SQL to fetch this data is not successful 
     */
    public List getAllSupersedingRootMemberIDs(InstanceID root_instID,String[] typeofIUs) 
    throws SQLException{
    	final String METHOD = "getAllSupersedingRootMemberIDs";
    	log.traceEntry("IUTypeDatabaseImpl", METHOD,root_instID,typeofIUs);
		ArrayList retVal = new ArrayList();
    	
    	List instidList = getInstanceIDsForRelationship(root_instID,new String[]{"Supersedes"},RelationshipRole.SINK,typeofIUs);
    	if(instidList.size()!=0){
    		Iterator itr = instidList.iterator();
    		while(itr.hasNext()){
    			InstanceID tempid = (InstanceID)itr.next();
    			// Mirrors getAllSupersededRootMemberIDs with the role flipped to SINK, so sources
    			// that supersede root_instID are collected transitively. The same cycle and
    			// quadratic-dedup limits apply.
    			List templist= getAllSupersedingRootMemberIDs(tempid,typeofIUs);
    			Iterator subItr = templist.iterator();
    			while(subItr.hasNext()){
    				InstanceID subid = (InstanceID)subItr.next();
    				if(!retVal.contains(subid))
    					retVal.add(subid);
    			}
    			if(!retVal.contains(tempid))
    				retVal.add(tempid);
    		}
    	}
    	
    	/* add the aggregating roots of the IUs superseded by the child IUs of the given instance */
    	List childInstidList = getInstanceIDsForRelationship(root_instID,new String[]{"HasComponents"},RelationshipRole.SOURCE,new String[]{"IU","Fix"});
    	Iterator childItr = childInstidList.iterator();
    	while(childItr.hasNext()){
    		InstanceID childid = (InstanceID)childItr.next();
    		// This child step still uses RelationshipRole.SOURCE, so it gathers what the children
    		// supersede rather than what supersedes them.
    		List childSupList = getInstanceIDsForRelationship(childid,new String[]{"Supersedes"},RelationshipRole.SOURCE,typeofIUs);
    		Iterator childSupItr = childSupList.iterator();
    		while(childSupItr.hasNext()){
    			InstanceID tempid = (InstanceID)childSupItr.next();
    			InstanceID parentid = getAggregatingRootInstanceID(tempid);
    			if(parentid !=null && !retVal.contains(parentid))
    				retVal.add(parentid);
    		}
    	}
    	
    	log.traceExit("IUTypeDatabaseImpl", METHOD,retVal);
    	return retVal;
    }
    
    
    /**
     * Given an InstanceID, returns InstanceID of the aggregating IUInstance, if the given instanceID is  
     * sub-instance
     * @param instid InstanceID for which aggregating InstadeID needs to be fetched
     * @return InstanceID the aggregating IUInstance, if the given instanceID is sub-instance, else null
     * @throws SQLException if database is not accessible 
     */
    public InstanceID getAggregatingRootInstanceID(InstanceID instid) throws SQLException{
    	final String METHOD = "getAggregatingRootInstanceID";
    	log.traceEntry("IUTypeDatabaseImpl", METHOD,instid);
    	
		InstanceID instIDReturn =null;
    	if(instid !=null){
    		List childSupList  = getInstanceIDsForRelationship(instid,new String[]{"HasComponents"},RelationshipRole.SINK,new String[]{"IU","Fix"});
    		// With no HasComponents parent the result is null. A single parent is returned whether
    		// or not it is root.
    		if (childSupList.size()==0){
    			instIDReturn = null;
    		} else if(childSupList.size()==1){
    			instIDReturn = (InstanceID)childSupList.get(0);
    		}else if(childSupList.size() > 1){
    			/*
    			 * From all the aggregate instances of a sub-instance, 
    			 * the root instance is picked
    			 */
    			Iterator itr = childSupList.iterator();
    			// When several parents exist and more than one is root, the last root in row order
    			// wins. If none is root, the result is null.
    			while(itr.hasNext()){
    				InstanceID tempid = (InstanceID)itr.next();
    				if(isRootInstance(tempid))
    					instIDReturn = tempid;
    			}
    		}
    	}
		log.traceExit("IUTypeDatabaseImpl", METHOD, instIDReturn);
		return instIDReturn;
    }
    
    /**
     * Checks if the given InstanceID is root
     * @param instID InstanceID that needs to be checked
     * @return boolean true if the given InstandID is root, else false 
     * @throws SQLException if database is not accessible
     */
    public boolean isRootInstance(InstanceID instID) throws SQLException{
    	final String METHOD = "isRootInstance";
    	log.traceEntry("IUTypeDatabaseImpl", METHOD,instID);
        	
    	boolean result = false;
    	
    	if(instID!=null){
    		String sql = "SELECT IUTYPE_ID FROM IU_INSTANCE WHERE INSTANCE_ID = ?";
        	PreparedStatement psmt = ivDBConnection.prepareStatement(sql);        			 
        	psmt.setString(1, getInstanceIDGUID(instID));
			ResultSet rs = psmt.executeQuery();
			
			// A matching row whose IUTYPE_ID is NULL marks a root. A non-root row or no row at all
			// gives false.
			while (rs.next()){
				String root_iutypeID = rs.getString(1);
				if(root_iutypeID==null){
					result = true;
				}
			}
			psmt.close();
			rs.close();
    	}
    	log.traceExit("IUTypeDatabaseImpl", METHOD, String.valueOf(result));
    	return result;
    	
    }
    
    
    /**
     * Given the InstandeID of an IUInstance, returns the parent aggregate root IUInstance's instanceID 
     * <p>If the given IUInstance is part of aggregation, then the aggregating root instanceID is 
     * returned else if it is not part of aggregation, null is returned</p>
     * @param instid InstanceID of the IUInstance whose aggregating root is required
     * @return InstanceID - instanceID for the aggregate IUInstance with which it is associated as a sub-instance
     * @throws SQLException thrown if database is not accessible
     */
    public InstanceID getParentRootInstanceID(InstanceID instid) throws SQLException{
    	final String METHOD = "getParentRootInstanceID";
    	log.traceEntry("IUTypeDatabaseImpl", METHOD,instid);
    	
    	InstanceID retVal = null;
    	if(instid!=null){
    		List instidList = getInstanceIDsForRelationship(instid,new String[]{"HasComponents"},RelationshipRole.SINK,null);
    		Iterator itr = instidList.iterator();
    		boolean found = false;
    		// The loop stops at the first root parent. If a non-root parent's recursive search
    		// yields nothing, retVal can be overwritten by a later parent. A parent that is not
    		// root but has no root ancestor leaves null only if it is the last one examined.
    		while(itr.hasNext() && !found){
    			InstanceID tempid = (InstanceID)itr.next();
    			if(isRootInstance(tempid)){
    				found = true;
    				retVal = tempid;
    			}
    			else{
    				// Climbs HasComponents toward a root, with one query per level. Cyclic
    				// aggregation would not terminate.
    				retVal = getParentRootInstanceID(tempid);
    			}
    		}
    	}
    	log.traceExit("IUTypeDatabaseImpl", METHOD,retVal);
		return retVal;
    	
    }
    
    
    /**
     * Given the InsatnceID of an IUInstance, returns the top/first level parent 
     * @param instid InstanceID of the IUInstance whose parenting root IUInstance needs to be fetched
     * @return InstanceID InstanceID of the top level parent, null if the IUInstance is not an aggregated root
     * @throws SQLException if an error occurs accessing database
     */
    public InstanceID getTopLevelParentInstanceID(InstanceID instid) throws SQLException{
    	final String METHOD = "getTopLevelParentInstanceID";
    	log.traceEntry("IUTypeDatabaseImpl", METHOD,instid);
    	
    	InstanceID parentid = null;
    	if(instid!=null){
    		// Returns null for instances that are not roots or are not components of any other
    		// instance.
    		if(!isAggregatedRootInstance(instid)){
    			log.traceExit("IUTypeDatabaseImpl", METHOD);
    			return null;
    		}else{
    			parentid = getParentRootInstanceID(instid);
    			// Keeps climbing while the current parent is itself a component of something. The
    			// null check stops the loop when no higher root parent can be resolved, keeping
    			// the last good one.
    			while(isAggregatedRootInstance(parentid)){
    				InstanceID tempid = getParentRootInstanceID(parentid);
    				if(tempid==null)
    					break;
    				parentid=tempid;
    			}
    		}
    	}
    	log.traceExit("IUTypeDatabaseImpl", METHOD);
    	return parentid;
    }
    
    /**
     * Determines if an IUInstance is an aggregated root IUInstnace. 
     * <p>An IUInstance is considered to be an aggregated root if it is a root and is a component
     * of another IUInstance</p>
     * @param root_instID InstanceID for the root IUInstance
     * @return boolean True if the IUInstance is an aggregated root,else false
     * @throws SQLException if database is not accessible 
     */
    public boolean isAggregatedRootInstance(InstanceID root_instID) throws SQLException{
    	final String METHOD = " isSupersededRoot";
    	log.traceEntry("IUTypeDatabaseImpl", METHOD,root_instID);
    	
    	boolean result = false;

    	// The root check runs first, so non-roots never reach the RELATIONSHIP query. The result
    	// only tells whether at least one HasComponents row exists.
    	if(root_instID!=null && isRootInstance(root_instID)){
    		String sql = "SELECT 1 FROM RELATIONSHIP WHERE SINK_MEMBER_ID = ?"+
			" AND RELATIONSHIP_TYPE = 'HasComponents'";
    		
    		if(log.isLogging(2))
    			log.trace2("IUTypeDatabaseImpl",METHOD,"SQL select statement: "+sql);
        	                								
        	PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
        			
        	psmt.setString(1, root_instID.toString());
			ResultSet rs = psmt.executeQuery();
			
			if (rs.next()){
				result = true;
			}
			
			psmt.close();
			rs.close();
    	}
    	String result_str="false";
    	if(result)
    		result_str ="true";
    	log.traceExit("IUTypeDatabaseImpl",METHOD,result_str );
		return result;
    }
    
    
    /**
     * Returns the List of InstanceIDs that correspond to the given InstanceID for the relationship type defined 
     * <p>if the instID is specified, returns all the InstanceIDs of those 
     * <IUType/> ids that have a relationship to the instID if the role of the instance is the source of the 
     * relationship and relationship type belongs to the relTypes. Similarly if role of the instance is the sink 
     * of the relationship then this method returns of those <IUType/> InstaceIDs of the source instances <sourceMember/>
     * that have a relationship to this instID with its role as the sink. (sink <IUType/>)</P>
     * @param instID instanceID for which list of <IUType/> InstanceID's of relationship role need to be returned
     * @param relTypes String representing relationship type for which relation InstanceID need to be returned
     * @param role Relationship role of the passed in instID
     * @param iuTypes Container to list of IUTypes for which relationship must be considered
     * @return List of InstanceIDs for the corresponding relationship type
     * @throws SQLException if database is not accessible 
     */
    public List getInstanceIDsForRelationship(InstanceID instID,String[] relTypes,
    		RelationshipRole role, String[] iuTypes)throws SQLException{
    	
    	final String METHOD = "getInstIDStrForRelationship";
    	
		if (log.isLogggingEntry_Exit())
			log.traceEntry("IUTypeDatabaseImpl",METHOD,new Object[]{instID,relTypes,role,iuTypes});

    	List retList = new ArrayList();
    	if(instID!=null){
    		// Any role other than SINK or SOURCE yields an empty list without touching the
    		// database. A null role throws NullPointerException.
    		if(role.equals(RelationshipRole.SINK)||role.equals(RelationshipRole.SOURCE)){
    			
    			boolean relTypesPresent = false;
    			if(relTypes!=null && relTypes.length>0)
    				relTypesPresent = true;

    			StringBuffer sqlbuf = new StringBuffer();
    			StringBuffer strbuf = new StringBuffer();
    			
    			// The selected column is the opposite end of the relationship from the one bound
    			// to instID.
    			if(role.equals(RelationshipRole.SINK)){
    				sqlbuf.append("SELECT RR.SOURCE_MEMBER_ID ");
    			}else{
    				sqlbuf.append("SELECT RR.SINK_MEMBER_ID ");
    			}
    			sqlbuf.append("FROM RELATIONSHIP RR WHERE ");

    			// When relTypes is null or empty, the relationship-type filter is omitted and
    			// every relationship type matches.
    			if(relTypesPresent){
    				sqlbuf.append("RR.RELATIONSHIP_TYPE IN ( ");
    				for(int i=0;i<relTypes.length;i++){
    					if(i>0){
    						strbuf.append(",");
    					}
    					strbuf.append("?");
    				}
    				sqlbuf.append(strbuf.toString());
    				
    				sqlbuf.append(" ) AND ");
    			}
    			
    			if(role.equals(RelationshipRole.SINK)){
    				sqlbuf.append(" SINK_MEMBER_ID = ? ");
    			}else if(role.equals(RelationshipRole.SOURCE)){
    				sqlbuf.append(" SOURCE_MEMBER_ID = ? ");
    			}
    		
    			if(log.isLogging(2))
    				log.trace2("IUTypeDatabaseImpl", METHOD,
    				"Database statement for row : "+sqlbuf.toString());

    			PreparedStatement psmt1 = ivDBConnection.prepareStatement(sqlbuf.toString());
    			
    			// relationship types are bound first, the member ID last
    			int paramIndex = 1;
    			if(relTypesPresent){
    				for(int i=0;i<relTypes.length;i++){
    					psmt1.setString(paramIndex++,relTypes[i]);
    				}
    			}
    			// The member ID always takes the last placeholder, after the len(relTypes) type
    			// values. For two relTypes it is parameter 3.
    			psmt1.setString(paramIndex,instID.toString());
    			    			    			
    			ResultSet rs = psmt1.executeQuery();
    			
    			while (rs.next()){
    				
    				String memberID = rs.getString(1);
    				
    				InstanceID memberInstID =  new InstanceID(memberID);

    				if(iuTypes==null){
    					retList.add(memberInstID);
    				}else{
    					// Unlike getAggregatedRootMemberIDs there is no break here, so a type
    					// repeated in iuTypes adds the same member more than once. Case is
    					// ignored.
    					for(int j=0;j<iuTypes.length;j++){
    						String typeStr = iuTypes[j];
    						if(typeStr.equalsIgnoreCase(memberInstID.getType())){
    							retList.add(memberInstID);
    						}
    					}
    				}
        		}
    			psmt1.close();
        		rs.close();
    		}
    	}
		log.traceExit("IUTypeDatabaseImpl",METHOD,retList);
		return retList;
    }

    
    
    /**
     * Given an array of InstanceIDs, returns an array of corresponding IUInstances from the database 
     * corresponding to those instanceIDs. If a particular InstanceID's IUInstance does not exist in the 
     * database, the IUInstance corresponding to that location of the IUInstance[] will be null
     * @param instids represeting InstanceIDs for identifying the IUInstances
     * @return IUInstance[] containing the IUInstance objects 
     */
    public IUInstance[] listIUInstancesByInstanceID(InstanceID[] instids){
    	final String METHOD = "listIUIstancesByInstanceID";
    	log.traceEntry("IUTypeDatabaseImpl", METHOD);
		// Output slots line up with input indexes. A null ID, a missing instance or a not-found
		// exception leaves that slot null. A null array throws NullPointerException.
		IUInstance[] iuinstArr = new IUInstance[instids.length];
    	for(int i=0;i<instids.length;i++){
    		try{
    			if(instids[i]!=null){
    				IUInstance tempinst = readIUInstanceForInstanceID(instids[i]);
    				if(tempinst!=null){
    					iuinstArr[i]=tempinst;
    				}else{
    					if(log.isLogging(3)){
    						log.trace3("IUTypeDatabaseImpl", METHOD, "IUInstnace corresponding" +
    								" to "+instids[i]+" could not be found");
    					}
    				}
    			}

    		}catch(InstallableUnitDescriptorNotFoundException iudnfe){
    			if(log.isLogging(3)){
        			log.traceException("IUTypeDatabaseImpl", METHOD, "Empty IU Instances List" +
        			" returned. Ignored Exception deleted: ", iudnfe);
    			}
    		}
    	}
    	log.traceExit("IUTypeDatabaseImpl", METHOD);
    	return iuinstArr;
    }
   
    

}
