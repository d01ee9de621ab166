/*
 * Wraps a ResultingHostedResource model object, copying its name, discriminant, version and id
 * when constructed. The first getter call resolves variables in name, discriminant and version
 * through a VariableContext. That context is built from the object's IU type ID and the parameter
 * overrides of its root IU instance tree. Later getter calls return the stored results, and the id
 * is always returned as copied.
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
import com.ibm.namespaces.autonomic.solutioninstall.resources.ResultingHostedResource;

public class SIResultingHostedResource {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Software 2003, 2005";
    static public String getCopyrightNotice() {
        return COPYRIGHT_NOTICE;
    }
    static public String getSccsid() {
        return "please_delete_me";
    }
	private String name;
	private String discriminant;
	private String version;
	private String id;
	private SIRuntimeInternal rt;
	/**
	 * Guards evalVariables so that a completed evaluation is not run again.
	 */
	private boolean evaluated = false;
	private ResultingHostedResource rhrEObj;

	public SIResultingHostedResource(ResultingHostedResource rhr, SIRuntimeInternal rt)
	{
		rhrEObj = rhr;
		this.name = rhr.getName();
		this.discriminant = rhr.getDiscriminant() ;
		this.version = rhr.getVersion() ;
		this.id = rhr.getId() ;
		this.rt = rt;
	}

	/**
	 * Reads fields directly without evaluating, so it shows raw text until a getter has run.
	 */
	public String toString()
	{
		return "Name=" + name + ", discriminant=" + discriminant +
						", version=" + version +
						",id =" + id ;
	}

	public String getDiscriminant() throws VariableNotDefinedException, VariableNotDeclaredException {
	   	evalVariables();
		return discriminant;
	}

	public String getId() throws VariableNotDefinedException, VariableNotDeclaredException {
	    evalVariables();
		// The id is not among the evaluated fields.
		return id;
	}

	public String getName() throws VariableNotDefinedException, VariableNotDeclaredException {
	    evalVariables();
		return name;
	}

	public String getVersion() throws VariableNotDefinedException, VariableNotDeclaredException {
	    evalVariables();
		return version;
	}

	private void evalVariables() 
		throws VariableNotDefinedException, VariableNotDeclaredException
	{
	    // The evaluated values overwrite the stored fields, so the raw text is no longer kept
	    // afterwards.
	    if ( !evaluated )
		{
			IUTypeID iuid = IUTypeIDFactory.createIUTypeID( rhrEObj );
			IUInstanceTree tree = rt.getIUProcessor().getTree( iuid.getRootTypeID() );
			ParameterOverrides po = tree.getParameterOverrides();
			VariableContext varCtxt =
				AbstractHostsUtil.getVariableService().getVariableContext( iuid, po );
			this.name = varCtxt.evaluate( this.name );
			this.discriminant = varCtxt.evaluate( discriminant );
			this.version = varCtxt.evaluate(version) ;
			// Set last, so if an evaluation throws, the next getter repeats the whole pass on any
			// fields already replaced.
			evaluated = true;
		}
	}
}
