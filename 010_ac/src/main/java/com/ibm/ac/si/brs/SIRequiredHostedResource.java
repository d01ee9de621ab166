/*
 * Wraps a RequiredHostedResource model object, copying its name, id, discriminant and version data
 * when constructed. Versions come from the version list if there is one, else from the version
 * range as a two-element pair, else from the single version. The first getter call resolves
 * variables in name, discriminant and each version through a VariableContext. That context is
 * built from the object's IU type ID and the parameter overrides of its root IU instance tree.
 * Later getter calls return the stored results.
 */
package com.ibm.ac.si.brs;

import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.cm.basehost.AbstractHostsUtil;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.namespaces.autonomic.solutioninstall.resources.RequiredHostedResource;
import com.ibm.namespaces.autonomic.solutioninstall.resources.VersionListType;
import com.ibm.namespaces.autonomic.solutioninstall.resources.VersionRangeType;

import org.eclipse.emf.common.util.EList;

public class SIRequiredHostedResource {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Software 2003, 2005";
    static public String getCopyrightNotice() {
        return COPYRIGHT_NOTICE;
    }
    static public String getSccsid() {
        return "please_delete_me";
    }


	private String name;
	private String discriminant;
	/**
	 * Starts empty, so toString works on an object built with only the runtime.
	 */
	private String[] versions = new String[0];
	private String id;
	/**
	 * True only when versions holds a [minimum, maximum] pair taken from a version range.
	 */
	private boolean isVersionRange = false;

	// lets lazily evaluate our required hosted resource variables once and no more
	private boolean evaluated = false;

	// call evalVariables() before any accesss to instance data, it will
	// evaluate the variables in the data
	
	private RequiredHostedResource rhrEObj;

	private SIRuntimeInternal rt;

	/**
	 * Shows at most the first two versions and reads fields directly, so before any getter runs it
	 * shows unevaluated text; versions {"1.0","2.0","3.0"} print as "( 1.0, 2.0 )".
	 */
	public String toString()
	{
		StringBuffer firstTwo = new StringBuffer();
		firstTwo.append("( ");
		if (versions.length > 0)
			firstTwo.append(versions[0]);
		if (versions.length > 1)
		{
			firstTwo.append(", " + versions[1]);
		}
		firstTwo.append(" )");
		return "Name=" + name + ", discriminant=" + discriminant +
						", versions=" + firstTwo.toString() +
						", id =" + id +
						", isVersionRange=" + isVersionRange ;
	}

	/**
	 * Sets only the runtime; the model object, name, id and discriminant stay null and versions
	 * stays empty.
	 */
	public SIRequiredHostedResource(SIRuntimeInternal rt)
	{
		this.rt = rt;
	}

		public SIRequiredHostedResource(RequiredHostedResource rhr, SIRuntimeInternal rt)
		{
			this.rt = rt;

			rhrEObj = rhr;

			this.name = rhr.getName();
			this.id = rhr.getId();

			this.discriminant = rhr.getDiscriminant() ;

			VersionListType versionList = rhr.getVersionList();

			VersionRangeType versionRange = rhr.getVersionRange();
			
			// A version list takes precedence; if both a list and a range are present, the range
			// is ignored.
			if (versionList != null)
			{
				EList eVersions = versionList.getValue();
				versions = (String[]) eVersions.toArray(new String[eVersions.size()]);
				isVersionRange = false;
			}
			else
				if (versionRange != null)
				{
					// Element 0 holds the range minimum and element 1 the maximum.
					versions = new String[] {versionRange.getMinValue(),
								versionRange.getMaxValue()};
					isVersionRange = true;
				}
				else
				{
				    // no list, no range, then just give them the one
				    versions = new String[] {rhr.getVersion()};
				    // With neither a list nor a range, versions holds exactly one element, the
				    // plain version.
				    isVersionRange = false ;
				}
		}

	public boolean isVersionRange() throws VariableNotDefinedException, VariableNotDeclaredException
	{
	    // Every getter calls evalVariables first, so whichever getter runs first triggers the
	    // one-time evaluation.
	    evalVariables() ;
		return isVersionRange;
	}

	
	public String getDiscriminant() throws VariableNotDefinedException, VariableNotDeclaredException {
	    evalVariables() ;
	    return discriminant;
	}

	public String getId() throws VariableNotDefinedException, VariableNotDeclaredException {
	    evalVariables() ;
		// The id is returned as copied from the model object; evalVariables does not evaluate it.
		return id;
	}

	public String getName() throws VariableNotDefinedException, VariableNotDeclaredException {
	    evalVariables() ;
		return name;
	}

	public String[] getVersions() throws VariableNotDefinedException, VariableNotDeclaredException {
	    evalVariables() ;
		// Returns the internal array itself, so changes a caller makes to it change this object.
		return versions;
	}
	
	private void evalVariables() 
	    throws VariableNotDefinedException, 
                    VariableNotDeclaredException
	{
	   if ( !evaluated )
	   {
	        // The root type ID selects the IU instance tree whose parameter overrides feed the
	        // variable context.
	        IUTypeID iuid = IUTypeIDFactory.createIUTypeID( rhrEObj);
        
	        IUInstanceTree tree = rt.getIUProcessor().getTree( iuid.getRootTypeID() );
	        ParameterOverrides po = tree.getParameterOverrides();
        
	        VariableContext varCtxt =
                AbstractHostsUtil.getVariableService().getVariableContext( iuid, po );
        
	        name = varCtxt.evaluate(name);
	        discriminant = varCtxt.evaluate(discriminant) ;
	        for ( int x = 0; x < versions.length; x++ )
	        {
	            // Each version is evaluated in place, replacing the stored string.
	            versions[x] = varCtxt.evaluate( versions[x] );
	        }
	        // Set only after every evaluation succeeds; if one throws, the flag stays false and
	        // the next getter repeats the whole pass, including fields already replaced.
	        evaluated = true ;
	   }
	}
}
