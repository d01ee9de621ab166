/*
 * Implements the HostsCallOut error-option callback by forwarding it to a remote web services
 * endpoint. requestErrorOption converts the request ID and wraps the caught exception as a proxy
 * HostsException. That HostsException is typed Host for hosts exceptions and Action otherwise, and
 * carries an XML rendering of the exception's class name and message. The remote ErrorOption
 * answer is mapped back to the interface's int constants, and failures inside the call path become
 * a DecisionNotMadeException. The remote proxy is built once on first use from the inherited
 * endpoint reference and shared by later calls.
 */
package com.ibm.ac.si.cm.hosts.webservices;

import com.ibm.ac.si.ap.action.RequestID;
import com.ibm.ac.si.cm.hosts.DecisionNotMadeException;
import com.ibm.ac.si.cm.hosts.EndpointReference;
import com.ibm.ac.si.cm.hosts.HostsCallOut;
import com.ibm.ac.si.cm.hosts.InvalidEndpointReferenceException;
import com.ibm.ac.si.cm.hosts.webservices.proxy.ErrorOption;
import com.ibm.ac.si.cm.hosts.webservices.proxy.HostsCalloutProxy;
import com.ibm.ac.si.cm.hosts.webservices.proxy.Type;
import com.ibm.ac.si.util.LogUtil;

import java.io.ByteArrayOutputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Clients will use this proxy wrapper to communicate with a remote Web
 * Services based implementation of a HostsCallout service.
 */
public class HostsCalloutWSProxyWrapper extends AbstractWSProxy
    implements HostsCallOut {

    /**
     * Default Constructor
     */
    public HostsCalloutWSProxyWrapper() {
        super();
    }

    /*
     * @see
     * com.ibm.ac.si.cm.hosts.HostsCallOut#requestErrorOption(com.
     * ibm.ac.si.ap.action.RequestID, java.lang.Exception)
     */
    public int requestErrorOption(RequestID oRequestID, Exception ex)
        throws DecisionNotMadeException {
        // The same name tags the entry trace and the DecisionNotMadeException thrown below.
        final String METHODNAME =
            "requestErrorOption(RequestID arg0, Exception ex)";
        log.traceEntry(CLASSNAME, METHODNAME, new Object[]{oRequestID, ex});

        int result = ROLLBACK_ARTIFACT;

        // The conversion and the type choice run before the try, so an exception from them
        // propagates unwrapped rather than as DecisionNotMadeException.
        com.ibm.ac.si.cm.hosts.webservices.proxy.RequestID reqId =
            WSHostsHelper.convert(oRequestID);

        // create proxy hosts exception
        Type type = Type.Action;
        // Only instances of the hosts package's HostsException, or its subclasses, are reported as
        // Host; everything else, including a null ex, stays Action.
        if (ex instanceof com.ibm.ac.si.cm.hosts.HostsException) {
            type = Type.Host;
        }

        com.ibm.ac.si.cm.hosts.webservices.proxy.HostsException hostsException =
            new com.ibm.ac.si.cm.hosts.webservices.proxy.HostsException();
        hostsException.setType(type);

        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.newDocument();;
            // For an IOException with message "disk full" the tree is exception > ErrorClass
            // "java.io.IOException" and ErrorMessage "disk full".
            Element root = doc.createElement("exception");
            doc.appendChild(root);
            Element errorClass = doc.createElement("ErrorClass");
            // A null ex throws here at getClass() inside the try, so it surfaces as
            // DecisionNotMadeException.
            errorClass.appendChild(doc.createTextNode(ex.getClass().getName()));
            root.appendChild(errorClass);
            Element errorMessage = doc.createElement("ErrorMessage");
            errorMessage.appendChild(doc.createTextNode(ex.getMessage()));
            root.appendChild(errorMessage);

            DOMSource source = new DOMSource(root);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            StreamResult streamResult = new StreamResult(out);
            TransformerFactory tf = TransformerFactory.newInstance();
            Transformer transformer = tf.newTransformer();
            transformer.transform(source, streamResult);
            // The whole serialized output is kept, including any line breaks.
            hostsException.setExceptionString(out.toString());

            // getRealProxy may throw InvalidEndpointReferenceException; like remote faults and
            // VoidResponse, it is caught below and wrapped.
            ErrorOption errorOption =
                this.getRealProxy().requestErrorOption(reqId, hostsException);

            // Only the two named options map to their own constants; any other option maps to
            // CONTINUE_ARTIFACT_PROCESSING, and a null answer throws in equals and becomes
            // DecisionNotMadeException.
            if (errorOption.equals(ErrorOption.ROLLBACK_ARTIFACT)) {
                result = ROLLBACK_ARTIFACT;
            } else if (errorOption.equals(ErrorOption.STOP_ARTIFACT_PROCESSING)) {
                result = STOP_ARTIFACT_PROCESSING;
            } else {
                result = CONTINUE_ARTIFACT_PROCESSING;
            }
        } catch (Exception re) {
            // The cause is kept and its own message is passed as the single message argument.
            throw new DecisionNotMadeException(
                    this,
                    METHODNAME,
                    re,
                    "decision_not_made_exception",
                    new String[]{re.getMessage()});
        }

        return result;
    }

    /**
     * Get the real Web Services proxy to communicate with the server.
     * 
     * @return the lazily created proxy bound to the endpoint address
     * @throws com.ibm.ac.si.cm.hosts.InvalidEndpointReferenceException
     */
    protected HostsCalloutProxy getRealProxy()
        throws InvalidEndpointReferenceException {
        // Double-checked creation; realProxy is volatile and set only once the proxy is built,
        // so the unlocked check sees a fully built proxy.
        if (realProxy == null) {
            // Locking on this makes concurrent first calls build only one proxy.
            synchronized (this) {
                if (realProxy == null) {
                    // If the endpoint lookup throws, realProxy stays null and the next call tries
                    // again.
                    EndpointReference ref = safeGetEndpointReference();
                    HostsCalloutProxy proxy = new HostsCalloutProxy();
                    proxy.setEndpoint(ref.getAddressContent());
                    realProxy = proxy;
                }
            }
        }

        return realProxy;

    }

    private static final String COPYRIGHT_NOTICE =
        "(C)Copyright Acme Widgets Ltd. 2003, 2004";

    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    /** logging related */
    protected final static LogUtil log = LogUtil.getDefaultInstance("cm");

    private final String CLASSNAME = this.getClass().getName();

    /**
     * Null until the first getRealProxy call completes; written only inside the synchronized
     * block.
     */
    private volatile HostsCalloutProxy realProxy;

}
