/*
 * Turns a markup fragment of nested SPAN elements into plain text plus SWT StyleRange objects for
 * its styled runs. A SAX parse drives the callbacks: characters collect in a pending buffer, and
 * each SPAN start or end commits that pending text to the result buffer, recording a range at the
 * committed offset with the style of the innermost open SPAN. Open spans live on a stack of style
 * maps, each merging every outer map with its own style attribute, so inner spans inherit outer
 * colors. Call parse first, then getContent and getStyles; state is kept between parses, so a
 * second parse appends to the first result.
 */
package com.ibm.ac.nl.translator.internal.utils;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.StringTokenizer;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Converts the styles of SPAN tags into SWT StyleRanges.
 */
public class StyleRangeParser extends DefaultHandler
{
    /**
     * Committed text; every StyleRange offset is a position in this buffer.
     */
    private StringBuffer buffer = new StringBuffer();
    /**
     * Text read since the last SPAN tag, not yet given a style or committed.
     */
    private StringBuffer content = new StringBuffer();
    private Stack stack = new Stack();
    private List styles = new ArrayList();
    private Display _display = null; //required to create colors

    public StyleRangeParser(Display display)
    {
        _display = display;
    }

    public void startDocument ()
        throws SAXException
    {
        // nothing
    }

    public String getContent()
    {
        return buffer.toString();
    }

    public StyleRange[] getStyles()
    {
        return (StyleRange[]) styles.toArray(new StyleRange[styles.size()]);
    }

    /**
     * Pushes the style of the new opening SPAN tag to the style stack.
     */
    private void push( Attributes atts )
    {
        // default styles from stack
        HashMap map = new HashMap();
        // Stack iteration runs from the outermost map inward, so with putAll an inner span's
        // entries override the same keys from outer spans.
        Iterator ite = stack.iterator();
        while( ite.hasNext() )
        {
            map.putAll( (HashMap) ite.next() );
        }

        // new styles provided
        String attr = atts.getValue( 0 );
        StringTokenizer strTok = new StringTokenizer( attr, ";" );
        while( strTok.hasMoreTokens() )
        {
            String tok = strTok.nextToken();
            int idx = tok.indexOf( ':' );
            // The value starts two characters after the colon, assuming one space there, so
            // "color: ff8000" gives key "color" and value "ff8000"; each token needs a colon.
            map.put( tok.substring( 0, idx ).trim(), tok.substring( idx + 2 ).trim() );
        }
        stack.push( map );
    }

    /**
     * Pops the style from the stack to end the current SPAN tag.
     */
    private HashMap pop()
    {
        return (HashMap) stack.pop();
    }

    private HashMap peek()
    {
        return (HashMap) stack.peek();
    }

    public void startElement (String namespaceURI,
                                  String localName,
                                  String qName, 
                    Attributes atts)
    throws SAXException
    {
        if( qName.equals( "SPAN" ) )
        {
            // Text before a nested SPAN belongs to the enclosing span, so it is styled with peek
            // without popping; outside any span it is committed with no range.
            if( content.length() > 0 )
            {
                if( !stack.isEmpty() )
                {
                    addStyle( peek(), buffer.length(), content.length() );
                }
                buffer.append( content );
                content.setLength( 0 );
            }
            push( atts );
        }
        else if( qName.equals( "br" ) )
        {
            // The HTML output has <br /> in place of its line breaks; the preview text gets them
            // back, so its lines stand beside the lines of the input.
            content.append( '\n' );
        }
    }

    public void endElement (String namespaceURI,
                                String localName,
                                String qName)
    throws SAXException
    {
        if( qName.equals( "SPAN" ) )
        {
            // The closing span's own style covers the text since the last tag; an empty span is
            // still popped so the stack stays matched with open tags.
            if( content.length() > 0 )
            {
                addStyle( pop(), buffer.length(), content.length() );
                buffer.append( content );
                content.setLength( 0 );
            }
            else
            {
                pop();
            }
        }
    }

    private void addStyle( HashMap map, int offset, int length )
    {
        StyleRange style = new StyleRange();
        // Colors are six hex digits with no prefix, read as red, green and blue pairs: "ff8000"
        // gives 255, 128, 0.
        String foreground = (String) map.get( "color" );
        if( foreground != null )
        {
            style.foreground = getColor( foreground );
        }
        String background = (String) map.get( "background" );
        if( background != null )
        {
            style.background = getColor( background );
        }
        style.start = offset;
        style.length = length;
        styles.add( style );
    }
    
    private Color getColor( String hex )
    {
        // Each range gets a new Color on the display, and SWT colors hold system resources until
        // disposed by whoever keeps the ranges.
        return new Color( _display, getRed( hex ), getGreen( hex ), getBlue( hex ) );
    }


    private int getRed( String hex )
    {
        return Integer.parseInt( hex.substring( 0, 2 ), 16 );
    }

    private int getGreen( String hex )
    {
        return Integer.parseInt( hex.substring( 2, 4 ), 16 );
    }

    private int getBlue( String hex )
    {
        return Integer.parseInt( hex.substring( 4, 6 ), 16 );
    }

    public void characters(char buf [], 
                           int offset, 
                           int len)
    throws SAXException
    {
        // SAX may split one text run across several calls, so the chunks are appended rather than
        // replacing each other.
        content.append( buf, offset, len );
    }

    public void parse(Reader xml)
    {
        try
        {
            XMLReader xmlReader = null;
            // Use the default (non-validating) parser
            SAXParserFactory spfactory = SAXParserFactory.newInstance();
            spfactory.setValidating( false );
            // do not resolve external entities or DTDs
            spfactory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
            spfactory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
            spfactory.setFeature( "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );
            SAXParser saxParser = spfactory.newSAXParser();
            xmlReader = saxParser.getXMLReader();
            xmlReader.setContentHandler(this);
            // DefaultHandler ignores warnings and recoverable errors but throws on fatal ones,
            // which end the parse in the catch below.
            xmlReader.setErrorHandler(this);
            InputSource XmlSource = new InputSource( xml );
            // Failures are printed rather than thrown, leaving content and styles as far as the
            // parse reached.
            xmlReader.parse(XmlSource);
        }
        catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        }
        catch (SAXException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    public static void main( String[] args )
    {
        StyleRangeParser parser = new StyleRangeParser( null );
        try
        {
            parser.parse( new FileReader( "d:/small8.html" ) );
        }
        catch( FileNotFoundException e )
        {
            e.printStackTrace();
        } 
    }

    public void endDocument() throws SAXException
    {
        // Text after the last closing SPAN is committed here with no range, so getContent includes
        // it unstyled.
        buffer.append( content );
        content.setLength( 0 );
    }
}
