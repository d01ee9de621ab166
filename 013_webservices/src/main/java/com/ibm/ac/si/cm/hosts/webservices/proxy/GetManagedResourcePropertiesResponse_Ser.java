/*
 * Writes a GetManagedResourcePropertiesResponse as one XML element that holds a
 * ResourcePropertyValue child for each entry of its value array, in array order. serialize opens
 * the element with the attributes from addAttributes, has addElements write the children, and then
 * closes it.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;
import java.lang.reflect.Array;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 *  The serializer for GetManagedResourcePropertiesResponse
 */

public class GetManagedResourcePropertiesResponse_Ser extends BeanSerializer {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";
    private static final String sccsId = "1 4 1.4 src/cm/com/ibm/ac/si/cm/hosts/webservices/proxy/GetManagedResourcePropertiesResponse_Ser.java, si_cm, si_120, 20040825_F3 8/16/04 16:47:42";

    /**
     * Constructor
     */
    public GetManagedResourcePropertiesResponse_Ser(
           Class javaType, QName xmlType, TypeDesc typeDesc) {
        super(javaType, xmlType, typeDesc);
    }

    public void serialize(QName name, Attributes attributes,
                          Object value, SerializationContext context)
          throws IOException {
        context.startElement(name, addAttributes(attributes, value, context));
        addElements(value, context);
        context.endElement();
    }

    /**
     * Passes the caller's attributes through unchanged.
     */
    protected Attributes addAttributes(Attributes attributes, Object value, SerializationContext context)
         throws IOException {
             return attributes;
    }

    protected void addElements(Object value, SerializationContext context)
          throws IOException {
        // 	Field wrapped-array: resourcePropertyValue
            QName name_0 = QName_0_7;
            Object fieldValue_0 = ((GetManagedResourcePropertiesResponse) value).getResourcePropertyValue();
            // A null array writes no children at all and leaves an empty element; an empty array
            // gives the same output.
            if (fieldValue_0 != null) {
                for (int i = 0; i < Array.getLength(fieldValue_0); i++) {
                    QName type_2 = QName_1_6;
                  // Non-null entries become plain text elements unless the context wants xsi:type
                  // information. Null entries, or any entry when types are wanted, go to the
                  // general serializer as XML Schema strings. For {"a", null} that means one plain
                  // element followed by one delegated call.
                  if (Array.get(fieldValue_0, i) != null && !context.shouldSendXSIType()) {
                      context.simpleElement(name_0, null, Array.get(fieldValue_0, i).toString());
                  }
                  else {
                      context.serialize(name_0, null, Array.get(fieldValue_0, i), type_2, true ,  null);
                  }
                }
            }
    }

    // QName constants
    public final static QName QName_1_6 = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
    /**
     * Names used by the serializer: the repeated element name, which matches the one in the
     * helper's metadata, alongside the XML Schema string type declared above.
     */
    public final static QName QName_0_7 = QNameTable.createQName("http://www.ibm.com/ac/si/schemas/HostsPT", "ResourcePropertyValue");
}
