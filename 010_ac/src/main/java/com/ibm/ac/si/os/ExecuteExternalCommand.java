/*
 * Runs an external command line named in an XML action element. The constructor stores the
 * element, and install reads the text of its first invocation_string descendant through
 * getTextElement. It then hands that text to CLIExecutor.runCLI and prints the captured output and
 * error text. A missing invocation_string or any failure while running the command becomes an
 * ActionExecutionException; installCompleted only logs its context.
 */
package com.ibm.ac.si.os;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.ActionContext;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.InstallSupport;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.cm.basehost.ActionExecutionException;
import com.ibm.ac.si.util.CLIExecutor;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.Utilities;
import com.ibm.log.CorporateLevelLogger;
import com.ibm.log.Level;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class ExecuteExternalCommand implements Action, InstallSupport {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Ltd. 2003, 2004";

    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    private static final String CLASSNAME = "ExecuteExternalCommand";
    private static LogUtil logger = LogUtil.getDefaultInstance(CLASSNAME);



    /**
     * Holds the object passed at construction; install casts it to a DOM Element, so any other
     * type fails there with a ClassCastException.
     */
    private Object code;

    public ExecuteExternalCommand(Object code) {

        ((CorporateLevelLogger) Utilities
                .instance()
                .getLogger())
                .entry(Level.DEBUG_MAX, this,
                                "ExecuteExternalCommand",
                                "\r\nnode:  "	+ code);


        this.code = code;
        System.out.println("contructed action");
    }

    public Object getCode() {
        return code;
    }

    public String getCondition() {
        return null;
    }

    /**
     * Does no work beyond logging its entry, so completing an install has no effect on the command
     * already run.
     */
    public void installCompleted(ActionContext arg0) throws ActionException,
            ServiceException {
        ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(
                Level.DEBUG_MAX, this, "installCompleted",
                        "\r\ncontext:  " + arg0);
    }

    public void install(ActionContext arg0) throws ActionException,
            ServiceException {
        ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(
                Level.DEBUG_MAX, this, "install",
                        "\r\ncontext:  " + arg0);


        final String METHODNAME = "install()";

        String actionName = "?";
        Object code = getCode();

        System.out.println(
                "I am here:  ExecuteExternalCommand.handleDo, Action name = "
                        + actionName);
        System.out.println("code=" + code);


		  // The result is null only when no invocation_string element exists; an element with no
		  // content yields "" and passes the check below.
		  String invocationString = 
  	    	    	getTextElement((Element)code,"invocation_string");
        if(invocationString == null){
      	  
            throw new ActionExecutionException(CLASSNAME, METHODNAME,
                      "invocation_strint not specified", "key???");
        }
      	  
      	System.out.println(invocationString);
      	  
        StringBuffer out = new StringBuffer();
        StringBuffer err = new StringBuffer();
        // The whole command line goes to CLIExecutor as a single argument rather than being split
        // into words here.
        String[] args = new String[1];
        args[0] = invocationString;
                        
        CLIExecutor cliExec = new CLIExecutor();
        try{
          cliExec.runCLI(args,out,err);
        }catch(Exception ex){
    	  // Any exception from runCLI is logged with its stack trace, then rethrown as an
    	  // ActionExecutionException that keeps only the message.
    	  logger.traceException(CLASSNAME, "install", "Caught exception trying to run command line.", ex);
    	  throw new ActionExecutionException(CLASSNAME, METHODNAME,
                      ex.getMessage(), "key???");
        }
        // runCLI fills out and err, and both are printed only after it returns without an
        // exception.
        System.out.println(out);
        System.out.println(err);
       
    }


    /**
     * Searches all descendants in document order and uses the first match, returning the data of
     * that element's first child read as Text. For example,
     * <a><invocation_string>ls</invocation_string></a> gives "ls". An empty match gives "" and no
     * match gives null; a first child that is not a Text node throws ClassCastException.
     */
    public static String getTextElement(Element node, String nodeName) {
        ((CorporateLevelLogger) Utilities
                .instance()
                .getLogger())
                .entry(Level.DEBUG_MAX,
                                CLASSNAME, "getTextElement",
                                "\r\nnode:  "
                                        + node
                                        + "\r\nnodeName:  "
                                        + nodeName);
        NodeList nl = null;

        nl = node.getElementsByTagName(nodeName);
        if ((nl != null) && (nl.getLength() != 0)) {
            Node child = ((Element) nl.item(0)).getChildNodes().item(0);
            return (child != null) ? ((Text) child).getData() : "";
        }

        return null;
    }

    /**
     * Reads the node's own first child as Text, with no tag search. Unlike the two-argument form,
     * an element with no children gives null rather than "".
     */
    public static String getTextElement(Element node) {
        ((CorporateLevelLogger) Utilities
                .instance()
                .getLogger())
                .entry(Level.DEBUG_MAX,
                                CLASSNAME, "getTextElement",
                                "\r\nnode:  "
                                        + node);
        NodeList nl = null;

        nl = node.getChildNodes();
        if ((nl == null) || (nl.getLength() == 0)) {
            return null;
        }


        return ((Text)nl.item(0)).getData();
    }

}
