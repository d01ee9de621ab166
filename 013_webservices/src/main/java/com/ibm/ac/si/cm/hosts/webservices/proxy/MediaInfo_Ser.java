/*
 * Writes a MediaInfo bean as one element containing a single fileID child. serialize places
 * addElements between startElement and endElement and passes the incoming attributes through
 * unchanged. A non-null fileID with no xsi:type required becomes a plain text element. A null
 * fileID, or a context that sends xsi:type, goes to the context's general serialize with
 * xsd:string as the type.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class MediaInfo_Ser extends BeanSerializer
{
   private static final String COPYRIGHT_NOTICE =
	   "(C)Copyright Example Corp. 2003, 2004";
   
		private static final String sccsId = "1 4 1.4 src/cm/com/ibm/ac/si/cm/hosts/webservices/proxy/MediaInfo_Ser.java, si_cm, si_120, 20040825_F3 8/16/04 16:48:03";

		public MediaInfo_Ser(Class javaType, QName xmlType, TypeDesc typeDesc)
    {
        super(javaType, xmlType, typeDesc);
    }

    public void serialize(
        QName elemQName,
        Attributes attributes,
        Object value,
        SerializationContext context)
        throws IOException
    {
        context.startElement(elemQName, addAttributes(attributes, value, context));
        addElements(value, context);
        context.endElement();
    }

    protected Attributes addAttributes(
        Attributes attributes,
        Object value,
        SerializationContext context)
        throws IOException
    {
        return attributes;
    }

    protected void addElements(Object value, SerializationContext context)
        throws IOException
    {
        // value must be a MediaInfo, or this cast throws ClassCastException.
        MediaInfo bean = (MediaInfo)value;
        QName qname;
        Object propValue;

        qname = QName_0_0;
        propValue = bean.getFileID();
        if (propValue != null && !context.shouldSendXSIType())
        {
            context.simpleElement(qname, null, propValue.toString());
        }
        else
        {
            context.serialize(qname, null, propValue, QName_1_1, true, null);
        }
    }

    /**
     * Element and type QNames used by addElements, created once when the class loads.
     */
    public static final QName QName_0_0 =
        QNameTable.createQName("http://www.ibm.com/ac/si/portTypes/SCM", "fileID");
    public static final QName QName_1_1 =
        QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
}
