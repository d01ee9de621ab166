/*
 * Runs a collector's registered commands and turns their standard output into the collector
 * result. initialize() builds the variable context, including temporary stdout and stderr files
 * whose paths become variables. It also registers the services, parses the command XML into an
 * action set and keeps the resulting processor context. Each collect() call stores the filter list
 * in that context as XML text and runs an ActionProcessor with this object as controller. It then
 * copies the stdout file to the writer, dropping characters that are not valid XML. If
 * handleException was called during the run, collect() throws instead of reading the output.
 */
package com.ibm.ac.si.collector;

import com.ibm.ac.si.ap.action.Event;
import com.ibm.ac.si.ap.action.RequestID;
import com.ibm.ac.si.ap.service.completion.impl.CompletionBlockServiceImpl;
import com.ibm.ac.si.ap.service.file.impl.FileServiceImpl;
import com.ibm.ac.si.ap.service.operation.Operation;
import com.ibm.ac.si.ap.service.operation.OperationService;
import com.ibm.ac.si.ap.service.operation.impl.OperationServiceImpl;
import com.ibm.ac.si.ap.service.persistence.impl.PersistenceServiceProxy;
import com.ibm.ac.si.ap.service.runtime.impl.RuntimeServiceImpl;
import com.ibm.ac.si.ap.service.sharing.impl.ResourceSharingServiceImpl;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.impl.VariableContextImpl;
import com.ibm.ac.si.cm.basehost.ActionProcessor;
import com.ibm.ac.si.cm.basehost.ActionProcessorContext;
import com.ibm.ac.si.cm.basehost.ActionProcessorController;
import com.ibm.ac.si.cm.basehost.ActionProcessorException;
import com.ibm.ac.si.cm.basehost.ActionSet;
import com.ibm.ac.si.cm.basehost.ArtifactParser;
import com.ibm.ac.si.cm.basehost.DOMArtifactParser;
import com.ibm.ac.si.cm.basehost.ServiceRegistry;
import com.ibm.ac.si.os.CommonHelper;
import com.ibm.ac.si.util.FileUtils;
import com.ibm.ac.si.util.LogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xerces.util.XMLChar;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * Custom action collector to run the commands specified in the
 * collector registration document.
 * <p>
 * The commands are run through an action processor; their standard output,
 * with characters that are not valid XML dropped, is the collector result.
 * The filter passed to collect() is made available to the commands as the
 * variable acu.collector.filter.
 * </p>
 */
public class CustomActionCollector implements ICollector,ActionProcessorController
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
		
	/**
	 * Scope name given to the resource sharing service and appended to the persistence identifier
	 * of the processor context.
	 */
	private static final String SCOPE_ID ="collectorCache";
	/**
	 * Operation name set on the operation service and also passed to the processor context.
	 */
	private final String OPERATION = "Create";
	private static final String CLASSNAME = "CustomActionCollector";
	private final com.ibm.ac.si.util.LogUtil log;
    /**
     * Action XML from the collector registration; getContext() parses it and toString() wraps it.
     */
    private String xml;
    /**
     * Its path is published as the variable acu.collector.stdout, and collect() reads this file
     * after the processor runs.
     */
    private File stdout;
    /**
     * Its path is published as acu.collector.stderr; nothing in this class reads it back.
     */
    private File stderr;
    /**
     * Built by initialize() and reused by every collect() call, so each call overwrites the filter
     * variable left by the previous one.
     */
    private ActionProcessorContext context;
    /**
     * Set by handleException while the processor runs, and checked by collect() to skip reading
     * stdout. It is reset before each processor run in collect().
     */
    private boolean exceptionHappened=false;
    /**
     * Used only in log and exception messages.
     */
    private String collectorName;
    
    public CustomActionCollector( String xml, String aCollectorName) {
        log = com.ibm.ac.si.util.LogUtil.getDefaultInstance(
                com.ibm.ac.si.util.LogUtil.OS_TOUCHPPOINT_LOGGER_ID);
        this.xml = xml;
        collectorName= aCollectorName;
       
    }
    /*
     * (non-Javadoc)
     * @see com.ibm.ac.si.collector.ICollector#initialize()
     */
    public void initialize() throws CollectionFailedException{
	 	final String METHOD ="initialize()";
	 	log.traceEntry(CLASSNAME,METHOD);
	 	try {
			// Failures while building the context, such as XML parse errors or temp file creation,
			// are wrapped in a CollectionFailedException.
			context = getContext();
		} catch (Exception e) {
			throw new CollectionFailedException(this, METHOD, e,
			"key");
		}
        log.traceExit(CLASSNAME,METHOD);
    }
    /*
     * (non-Javadoc)
     * @see com.ibm.ac.si.collector.ICollector#collect(java.util.List, java.io.PrintWriter)
     */
    public void collect( java.util.List filter, java.io.PrintWriter output)
            throws com.ibm.ac.si.collector.CollectionFailedException
    {
        final String METHOD =
            "collect(List filter, java.io.PrintStream output)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, new Object[]
        {
                filter, output });

        BufferedReader out = null;
        // The filter has to be in the context before the processor runs so the commands can read
        // it.
        addFilterToContext(filter);
        ActionProcessor processor = new ActionProcessor(this, context);
        // The flag is read right after run() returns, so only exceptions reported through
        // handleException during this run mark it as failed.
        exceptionHappened=false;
        processor.run();
        if(!exceptionHappened){
        try {
            FileUtils.instance().setCodepage();
            // The acu.code.page system property, read after setCodepage(), selects the charset for
            // decoding stdout; when it is absent or empty, the platform default is used.
            String cp = System.getProperty("acu.code.page");
             if ((null == cp) || ("".equals(cp))) {
                   out = new BufferedReader(new InputStreamReader(new FileInputStream(stdout)));

             } else {
            	 out = new BufferedReader(new InputStreamReader(new FileInputStream(stdout),cp));

             }
            // i starts at 0, which XMLChar.isValid rejects, so the first pass prints nothing;
            // after that, read() supplies each character until it returns -1 at end of stream.
            int i = 0;
            for (; i != -1; i = out.read()) {
                // Characters outside the XML character range, for example 0x01, are dropped so the
                // result can be embedded in an XML document; each dropped one is traced only at
                // the maximum debug level.
                if (XMLChar.isValid(i))
                    output.print((char) i);
                else if (log.isLogging(LogUtil.DEBUG_MAX))
                    log.trace3(CLASSNAME, METHOD, "SCN: Discarding invalid XML int " //$NON-NLS-1$
                            + Integer.toHexString(i));
            }
            if (log.isLogging(LogUtil.DEBUG_MAX))
                log.trace3(CLASSNAME, METHOD, "SCN: output =\n" + output); //$NON-NLS-1$
        } catch (IOException e) {
            log.trace1(CLASSNAME, METHOD, "SCN: " + e); //$NON-NLS-1$
            throw new CollectionFailedException(this, METHOD, e, "key");
        }catch (InterruptedException e) {
            log.trace1(CLASSNAME, METHOD, "SCN: " + e); //$NON-NLS-1$
            throw new CollectionFailedException(this, METHOD, e, "key");
        } finally {
            // A failure to close is only traced, so it does not replace the result or the
            // exception already in flight.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    log.trace1(CLASSNAME, METHOD, "SCN: " + e); //$NON-NLS-1$
                }
            }
        }}
        else{
        	 // A failure reported through handleException means stdout is not read, and collect()
        	 // fails with the collector name in the message.
        	 log.trace1(CLASSNAME, METHOD, "External command execution for collector "+ collectorName+ " failed, scan result skiped.");
        	 throw new CollectionFailedException(this, METHOD, "External command execution for collector "+ collectorName+ " failed", "key");
        }
        	
        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Action events are ignored.
     */
    public void handleEvent(Event event)  {}
    /**
     * Returns the same value for every exception, so the processor's reaction does not depend on
     * which exception occurred.
     */
    public int handleException(ActionProcessorException ex) {
        log.trace1( CLASSNAME,"handleException",  "Exception for collector "+ collectorName + ": " + ex);
        exceptionHappened=true;
    	return 3;
    }
    
    /**
     * Wraps the xml in CollectorCommand tags
     * @return the wrapped xml
     */
    public String toString()
    {
        
        // For xml "<a/>" the result is "<CollectorCommand><a/></CollectorCommand>"; the xml is
        // inserted as is, without escaping.
        StringBuffer outBuf = new StringBuffer();
        String[] outTempl = { "<CollectorCommand>", xml, "</CollectorCommand>" }; //$NON-NLS-1$
        
        for (int i = 0; i < outTempl.length; i++) {
            outBuf.append(outTempl[i]);
        }
            
        return outBuf.toString();        
    }
    
    private ActionProcessorContext getContext()
    throws com.ibm.ac.si.cm.basehost.ArtifactParserException,
    com.ibm.ac.si.ap.action.factory.ActionNotSupportedException,
    java.io.IOException,
    com.ibm.ac.si.ap.service.variable.ConstantOverrideException,
    com.ibm.ac.si.ap.service.variable.VariableNotDefinedException,
    com.ibm.ac.si.ap.service.ServiceInstantiationException,
    com.ibm.ac.si.ap.service.ServiceException{
	
		final String METHOD = "getContext()";
		log.traceEntry(CLASSNAME,METHOD);	 
		int i = 0;
		ArtifactParser parser = null;
		ActionSet actionSet = null;
		ServiceRegistry serviceMgr = null;
		ActionProcessorContext context = null;
		// This must come first: it creates the temp files, and the persistence proxy below reads
		// acu.persistSVCRepos from this context.
		VariableContext ctx = getVariableContext();
		
		// Service interfaces, in the same order as the service instances below
		Class[] servicesClass = { (operationServiceClass != null)
					? operationServiceClass
					: (operationServiceClass =
						      classForName("com.ibm.ac.si.ap.service.operation.OperationService")), 
		(variableContextClass != null) 
		? variableContextClass : (variableContextClass = classForName("com.ibm.ac.si.ap.service.variable.VariableContext")), 
		(runtimeServiceClass != null) 
		? runtimeServiceClass : (runtimeServiceClass = classForName("com.ibm.ac.si.ap.service.runtime.RuntimeService")),
		(fileServiceClass != null
					? fileServiceClass : (fileServiceClass =
						      classForName("com.ibm.ac.si.ap.service.file.FileService"))), (completionBlockServiceClass != null)
					? completionBlockServiceClass : (completionBlockServiceClass =
							      classForName("com.ibm.ac.si.ap.service.completion.CompletionBlockService")), (persistenceServiceClass != null)
							? persistenceServiceClass :  (persistenceServiceClass =
									      classForName("com.ibm.ac.si.ap.service.persistence.PersistenceService")), 
									      (resourceSharingServiceClass != null)
									      ? resourceSharingServiceClass : (resourceSharingServiceClass =
										      classForName("com.ibm.ac.si.ap.service.sharing.ResourceSharingService"))};
		
		// Each instance sits at the same index as its interface in servicesClass, and the
		// registration loop pairs them by index, so both arrays must be reordered together.
		Object [] service = 
			{	this.getOperationService(), 
				ctx, 
				new RuntimeServiceImpl(), 
				new FileServiceImpl(), 
				new CompletionBlockServiceImpl(),
				new PersistenceServiceProxy(new File(ctx.getValue("acu.persistSVCRepos"))),
				new ResourceSharingServiceImpl(SCOPE_ID)
			};
		
		// The context built at the end fetches the registry again through the same factory call.
		serviceMgr = (ServiceRegistry)com.ibm.ac.si.cm.basehost.ServiceManagerFactory.getServiceManager();
		
		// With the current array order, the loop sets this to 1.
		int variableContextIndex = -1;
		
		// Null instances are skipped and not registered.
		for(i = 0; i < service.length; ++i)
			if(service[i] != null ){
				serviceMgr.registerService(servicesClass[i], service[i]);
				if(servicesClass[i].equals(
						(variableContextClass != null) ?
								variableContextClass : (variableContextClass = 
									classForName("com.ibm.ac.si.ap.service.variable.VariableContext")))){
					log.trace3(CLASSNAME, METHOD, "variable context index was located: " + i);
					variableContextIndex = i;
				}
				}
		
		// Supplies the action factory registry and a variable factory created from ctx, which the
		// parser uses to build actions from the xml.
		com.ibm.ac.si.os.OperatingSystem os = new com.ibm.ac.si.os.OperatingSystem();
		
		parser = new DOMArtifactParser(
				os.createActionFactoryRegistry(),
				os.createVariableFactory(ctx));
		// Malformed xml makes this throw ArtifactParserException, which initialize() wraps.
		actionSet = parser.parse(xml);
		
		// The persistence identifier becomes mrid:HostingEnvironment!Persistence:collectorCache.
		context = new ActionProcessorContext(
				"mrid:HostingEnvironment!Persistence:"+SCOPE_ID,
				xml,
				new RequestID("collector id"), 
				actionSet, 
				(ServiceRegistry)com.ibm.ac.si.cm.basehost.ServiceManagerFactory.getServiceManager(),
				false,
				OPERATION);
		log.traceExit(CLASSNAME, METHOD, context);
		return context;
    }
    
    private OperationService getOperationService(){
    	OperationServiceImpl mos = null;
    	mos = new OperationServiceImpl();
    	// Looked up by the OPERATION name, the same name passed to the processor context.
    	mos.setOperation(Operation.getOperation(OPERATION));
    	return mos;
    }
    
    protected VariableContext getVariableContext()
    throws java.io.IOException,
    com.ibm.ac.si.ap.service.variable.ConstantOverrideException,
    com.ibm.ac.si.ap.service.variable.VariableNotDefinedException {
        final String METHOD = "getVariableContext()"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD);
//		- add the installed properties to the system properties
        Properties props = System.getProperties();
        // Changes the JVM-wide system properties in place: installed properties replace any keys
        // of the same name, and the variable context is built on that combined set.
        props.putAll(com.ibm.ac.si.util.ACUProperties.instance().getInstalledProperties());
		VariableContextImpl ctx = new VariableContextImpl(props);
//		- temporary files receiving the command output
		stdout = File.createTempFile("collector_stdout", null); //$NON-NLS-1$
		stdout.deleteOnExit();
		ctx.putValue("acu.collector.stdout", stdout.getAbsolutePath());
		stderr = File.createTempFile("collector_stderr", null); //$NON-NLS-1$
		stderr.deleteOnExit();
		ctx.putValue("acu.collector.stderr", stderr.getAbsolutePath());
		log.traceExit(CLASSNAME,METHOD,ctx);
		return ctx;
    }
    
    /**
     * Places the supplied filter list into the variable context
     * @param filter
     * @throws CollectionFailedException
     */
    private void addFilterToContext(java.util.List filter)
    throws CollectionFailedException
    {
        final String METHOD= "addFilterToContext(List filter)";

        log.traceEntry(CLASSNAME,METHOD, filter);

        String FILTER = "acu.collector.filter";

        VariableContext ctx = null;

        Element root = null;

        try {

            // If initialize() has not run, context is null and the filter is silently not stored.
            if ( context != null)
            {
                ctx = context.getVariableContext();

            }
            if (ctx != null) {
              root = createElementFromFilter(filter);
              // Stores the string that CommonHelper.getString produces from the FilterList
              // element.
              ctx.putValue(FILTER,CommonHelper.getString(root));
            }
        }
        catch (Exception ex) {

            // Any failure, including a null filter item, is wrapped under the key FilterListError.
            throw new CollectionFailedException(this,METHOD,ex,"FilterListError");
        }

        log.traceExit(CLASSNAME,METHOD);
    }
    /**
     * Create an xml element based on the filter provided     
     * @param filter the filter that was specified in the collect() method
     * @return Element created from the supplied filter
     * @throws ParserConfigurationException thrown if there is a configuration error with a DocumentBuilder
     */
    private Element createElementFromFilter(List filter) 
    throws ParserConfigurationException
    {
        final String METHOD = "createElementFromFilter(List filter)";
        log.traceEntry(CLASSNAME,METHOD, filter);
                
        String FILTER_ROOT = "FilterList";
        String FILTER_ITEM = "FilterItem";
        
        DocumentBuilder parser = null;
        Document doc = null;
        Element e = null;
        Element root = null;
        Text tn = null;
        int i = 0;
        
        // A new builder and document are created on every call.
        parser = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        doc = parser.newDocument();
                
        root = doc.createElement(FILTER_ROOT);
    
        // A null filter gives an empty FilterList; for ["a","b"], two FilterItem children with the
        // texts a and b are added in list order.
        if (filter != null) {
            for (i=0; i<filter.size(); i++) {
                e = doc.createElement(FILTER_ITEM);
                // A null item throws NullPointerException here, which addFilterToContext wraps.
                tn = doc.createTextNode(filter.get(i).toString());
                e.appendChild(tn);
                root.appendChild(e);
            }
        }
        
    	log.traceExit(CLASSNAME,METHOD,root);
    	return root;
    }        
    /**
     * Filled on first use in getContext(), so each interface is looked up by name only once.
     */
    static Class operationServiceClass, variableContextClass,
	runtimeServiceClass, fileServiceClass, completionBlockServiceClass,
	persistenceServiceClass, resourceSharingServiceClass;
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError with the original as its cause.
     * initCause returns a Throwable, so the outer catch passes it to rethrow, and callers receive
     * the NoClassDefFoundError itself.
     */
    static Class classForName(String className){
		try{
			try {
				return java.lang.Class.forName(className);
			} catch (java.lang.ClassNotFoundException e) {
				throw new java.lang.NoClassDefFoundError().initCause(e);
			}
		} catch(Throwable t) {throw rethrow(t);}
	}

	/**
	 * The generic cast is erased at runtime, so t is thrown as is, whatever its checked type; the
	 * RuntimeException return type only lets callers write throw rethrow(t).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) 
	throws T{
		throw (T)t;
	}   
}
