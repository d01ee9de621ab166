package com.ibm.ci.siex.cli.main;

/**
 * The main execution point for CLIs. Reads in commands, validates command inputs, 
 * and calls the particular classes that implement the command. Well, a more artful
 * way of describing what we do is to state that this is the interface to be implemented
 * by any java class whose execution is to be controlled by the main program of the CLI framework.
 */
public interface ISiExCliMain {
	
    /**
     * Define copyright notice.
     */
    final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$
	
    /**
     * runCommand, interface for executing command.
     * @param String[] theInputParameters
     */
    abstract public void runCommand(String[] theInputParameters);    
    
}
