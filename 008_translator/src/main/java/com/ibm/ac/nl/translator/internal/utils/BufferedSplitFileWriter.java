/*
 * Splits text written through this Writer into files, either unchanged or as HTML. In paged HTML
 * mode (a positive line limit with the HTML flag set), every newline gets a <br /> tag. Once the
 * limit is reached, the current page is closed with closing span tags and a navigation footer, the
 * next numbered page is opened with a header, and the span tags that were still open are written
 * again. In that mode close finishes the last page and then writes an Index.html that links every
 * page in a new timestamped folder. The constructor, write and close share the page number, the
 * list of open spans and the current writer, and must run in that order.
 */
package com.ibm.ac.nl.translator.internal.utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;

public class BufferedSplitFileWriter extends Writer {

	/**
	 * Holds the extension including its dot, e.g. ".txt" for "a/b.txt"; HTML output always
	 * replaces it with ".html".
	 */
	private String fileExtn = "";
	private String folderPath;
	private int maxLinesPerPage = 0;
	private Writer pageWriter;
	/**
	 * Holds the 1-based number of the page being written; file names, navigation links and the
	 * index rows are all built from it.
	 */
	private int numberOfFiles = 1;
	/**
	 * Works as a stack of the full opening <SPAN ...> tags seen on the current page and not yet
	 * closed, so a page break can close them and the next page can reopen them.
	 */
	private ArrayList spanArray = new ArrayList();
	private String actFilename;
	private int _bufferSize = 65536;
	private boolean _isHTML = true;
	private String _targetEncoding = null;

	/**
	 * Derives the base name and extension from filePath, chooses the output folder, opens the
	 * first file and writes the opening HTML markup. For "/d/report.txt" in paged HTML mode, the
	 * pages go to "/d/report_<millis>/report1.html"; otherwise the file is written next to the
	 * input. IOExceptions are printed and not rethrown.
	 */
	public BufferedSplitFileWriter(String filePath, int maxLines, int bufferSize, boolean isHTML, String targetEncoding) {
		_isHTML = isHTML;
		_bufferSize = bufferSize;
		this.maxLinesPerPage = maxLines;
		this._targetEncoding = targetEncoding;
		File input = new File(filePath);
		String tempName=filePath;
		 // Checks only the name part for a dot, so a dot in a parent folder does not count;
		 // tempName then keeps the full path minus the extension.
		 if (input.getName().indexOf('.') > -1) {
			 tempName=filePath.substring(0, filePath.lastIndexOf("."));
			fileExtn = input.getName().substring(input.getName().lastIndexOf("."), input.getName().length());
			actFilename = input.getName().substring(0, input.getName().lastIndexOf("."));
		} else {
			actFilename = input.getName();
		}
		if(_isHTML)
			fileExtn=".html";
		folderPath = input.getParentFile().getAbsolutePath();
		try {
			// Only paged HTML gets its own folder, named from the path plus the current time, so
			// repeated runs do not mix pages.
			if (maxLinesPerPage > 0 && isHTML) {
				folderPath = tempName + "_" + System.currentTimeMillis();
				File tempFolder = new File(folderPath);
				if (!tempFolder.exists()) {
					tempFolder.mkdir();
				}
			}
			pageWriter = getBufferedWriter(new File(getCurrentFile()));
			if(_isHTML){
				if(maxLinesPerPage > 0){
					// ONLOAD_SCRIPT is already set here although it is declared further down,
					// because instance field initializers run before the constructor body.
					pageWriter.write(createHTMLHeader());
				}
				else{
					pageWriter.write("<HTML><BODY>");
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes through _targetEncoding rather than the platform default, buffered with _bufferSize
	 * characters.
	 */
	private BufferedWriter getBufferedWriter(File file) throws IOException {
		FileOutputStream outputStream = new FileOutputStream(file);
		OutputStreamWriter streamWriter = new OutputStreamWriter(outputStream,
				_targetEncoding); // This will ensure characters for different scripts will be
																				// supported to be written to the file.
		return new BufferedWriter(streamWriter, _bufferSize);
	}

	/**
	 * Adds the page number to the name whenever maxLinesPerPage is positive, even for non-HTML
	 * output, so a plain split file is still named e.g. "IODemo_1.log".
	 */
	private String getCurrentFile() {
		return folderPath + File.separatorChar + (maxLinesPerPage > 0? actFilename + numberOfFiles + fileExtn : actFilename + fileExtn);
	}

	/**
	 * Counts the newlines written to the current page in paged HTML mode; it is reset at each page
	 * break.
	 */
	int numLineCount = 0;

	/**
	 * Writer.write(String) passes its text here as well, so every write ends up in this method.
	 * Paged HTML mode copies one character at a time while tracking newlines and span tags; the
	 * other modes either turn newlines into <br /> or copy the range unchanged.
	 */
	public void write(char[] chars, int offset, int len) {
		int end = offset + len;
		if (maxLinesPerPage>0 && _isHTML) {
			for (int i = offset; i < end; i++) {
				switch (chars[i]) {
				// handle all line conditions
				case '\n':
					try {
						// The <br /> comes first, and the newline character itself is still
						// written after the switch, so the HTML source keeps its line breaks.
						pageWriter.write("<br />");
					} catch (IOException e) {
						e.printStackTrace();
					}
					// Breaks the page on the newline that arrives once the count already equals
					// the limit. With a limit of 10, newlines 1 to 10 raise the count to 10 and
					// the 11th starts page 2, so the first page holds 11 line breaks.
					if (numLineCount >= maxLinesPerPage) {
						numLineCount = 0;
						try {
							// Closes the open spans before the footer so the finished page is
							// balanced, then reopens the same tags after the new header so styling
							// carries across the break.
							pageWriter.write(completeUnEndedSpans());
							pageWriter.write(createHTMLFooter(false));
							pageWriter.flush();
							pageWriter.close();
							numberOfFiles++;
							pageWriter = getBufferedWriter(new File(getCurrentFile()));
							// Runs after numberOfFiles is incremented, so the header's page number
							// and Previous/Next links refer to the new page.
							pageWriter.write(createHTMLHeader());
							pageWriter.write(includeUnEndedSpans());
						} catch (IOException e) {
							e.printStackTrace();
						}
					} else {
						numLineCount++;
					}
					break;

				// Span tags are detected only when the whole tag lies inside this call's char
				// range; a tag split across two write calls is neither pushed nor popped.
				case '<':
					// look ahead only as far as the written range allows
					if (i + 4 < end) {
						String tempStr = "<"
								+ (new StringBuffer()).append(chars[i + 1])
										.append(chars[i + 2]).append(chars[i + 3])
										.append(chars[i + 4]).toString().toUpperCase();
						String spanStr = "";
						int j = 0;
						if (tempStr.equals("<SPAN")) {
							// Collects the tag from '<' up to, but not including, '>' or the end
							// of the range, then always appends '>'.
							while (i + j < end && chars[i + j] != '>') {
								spanStr = spanStr + chars[i + j];
								j++;
							}
							spanStr = spanStr + ">";
							spanArray.add(spanStr);
						}
					}
					// Compares the four characters starting two places after '<' with SPAN,
					// whatever the second character is, so "</span" pops the most recently pushed
					// opening tag; an empty stack is left alone.
					if (i + 5 < end) {
						String tempStr = "<\\"
								+ (new StringBuffer()).append(chars[i + 2])
										.append(chars[i + 3]).append(chars[i + 4])
										.append(chars[i + 5]).toString().toUpperCase();
						if (tempStr.equals("<\\SPAN") && !spanArray.isEmpty()) {
							spanArray.remove(spanArray.size() - 1);
						}
					}
					break;
				}
				try {
					pageWriter.write(chars, i, 1);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} else {
			try {
				if(_isHTML){
					for(int i = offset; i < end ; i++){
						switch(chars[i]){
							case '\n':
								try {
									pageWriter.write("<br />");
								} catch (IOException e) {
									e.printStackTrace();
								}
								break;
							default:
								pageWriter.write(chars, i, 1);
								break;
						}
					}
				}
				else{
					pageWriter.write(chars, offset, len);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Builds the page top: doctype, the tooltip script, head, a hidden TipLayer span that the
	 * script positions, and a navigation bar. On page 1 the Previous link points at page 0 but is
	 * marked disabled and its click returns false; the Next link always targets the following page
	 * and carries id NEXT_UP so the script can disable it.
	 */
	private String createHTMLHeader() {
		String noPrevious="<a href='" + actFilename + (numberOfFiles-1) + fileExtn + "'>";
		if(numberOfFiles == 1){
			noPrevious = "<a href='" + actFilename + (numberOfFiles-1) + fileExtn + "' disabled='true' onClick=\"{return false;}\">";
		}
		return "<!DOCTYPE HTML PUBLIC '-//W3C//DTD HTML 4.0 Transitional//EN'>\n"
				+ ONLOAD_SCRIPT
				+ "\n"
				+ "<HTML>"
				+ "\n"
				+ "<HEAD>\n"
				+ "<META NAME='Generator' CONTENT='IBM Brihaspathi'/>"
				+ "\n"
				+ "<META NAME='Author' CONTENT=''/>"
				+ "\n"
				+ "<META NAME='Keywords' CONTENT=''/>"
				+ "\n"
				+ " <META NAME='Description' CONTENT=''/>"
				+ "\n"
				+ "</HEAD>"
				+ "\n"
				+ "<BODY>\n"
				+ "<SPAN id=\"TipLayer\" style=\"visibility:hidden;position:absolute;z-index:1000;top:-100\"></SPAN>"
				+ "\n" + "<hr /><TABLE width=\"100%\"><TR><TD>" + " Page: "
				+ numberOfFiles + "</TD><TD align=right> "
				+ noPrevious
				+ "Previous Page</a>&nbsp;-&nbsp;<a href='Index.html'>Home</a>&nbsp;-&nbsp;<a id='NEXT_UP' href='" 
				+ actFilename + (numberOfFiles + 1) + fileExtn + "'>Next Page</a>"
				+ " </TD></TR></TABLE><hr />" + "\n";

	}

	/**
	 * Builds the navigation bar and closing tags for a page. When lastFile is true the Next link
	 * gets id NO_NEXT and is disabled; the script's onload handler looks for that id and then also
	 * disables the NEXT_UP link in the header.
	 */
	private String createHTMLFooter(boolean lastFile) {
		String retStr = "";
		String noPrevious="<a href='" + actFilename + (numberOfFiles-1) + fileExtn + "'>";
		if(numberOfFiles == 1){
			noPrevious = "<a href='" + actFilename + (numberOfFiles-1) + fileExtn + "' disabled='true' onClick=\"{return false;}\">";
		}
		String noNext="<a id='nextEnd' href='" + actFilename + (numberOfFiles+1) + fileExtn + "'>";
		if(lastFile){
			noNext="<a id='NO_NEXT' href='" + actFilename + (numberOfFiles+1) + fileExtn + "' disabled='true' onClick=\"{return false;}\">";
		}
		retStr = "<hr /><TABLE width=\"100%\"><TR><TD> Page: "
				+ numberOfFiles + "</TD><TD align=right> "
				+ noPrevious
				+ "Previous Page</a>&nbsp;-&nbsp;<a href='Index.html'>Home</a>&nbsp;-&nbsp;" + noNext +"Next Page</a>"
				+ " </TD></TR></TABLE><hr />";
		retStr += "</BODY>" + "\n" + "</HTML>";
		return retStr;
	}
	
	/**
	 * Defines client-side code embedded in each page header: an onload handler that disables the
	 * header's Next link on the last page, showToolTip/hideToolTip/MoveTip, which fill and move
	 * the TipLayer span after the mouse, and helpers that restyle links and open a URL in a new
	 * window.
	 */
	private String ONLOAD_SCRIPT = "<SCRIPT type=\"text/javascript\"> \n"+
				"onload=function(){\n"+
				"objLinks = document.links;\n"+
				"for(i=0;i<objLinks.length;i++){\n"+
				"if(objLinks[i].id == 'NO_NEXT')\n"+
				"{\n"+
				"    for(j=0;j<objLinks.length;j++){\n"+
				"    if(objLinks[j].id == 'NEXT_UP')\n"+
				"    {\n"+
				"        objLinks[j].disabled = true;\n"+
				"            objLinks[j].href = null;\n"+
				"        objLinks[j].onclick = function(){return false;}\n"+
				"    }    }}}}\n"+
				"\n"+
				"var userAgent = navigator.userAgent\n"+
				"var productStub = navigator.productSub\n"+
				"var dom = (document.getElementById)? 1:0\n"+
				"var ie4 = (document.all&&!dom)? 1:0\n"+
				"var ie5 = (document.all&&dom)? 1:0\n"+
				"var nn4 =(navigator.appName.toLowerCase() == \"netscape\" && parseInt(navigator.appVersion) == 4)\n"+
				"var nn6 = (dom&&!ie5)? 1:0\n"+
				"var sNav = (nn4||nn6||ie4||ie5)? 1:0\n"+
				"var Count=0,sbw=0,tipActive=0,moveX,moveY,xOffset,yOffset,clientWinWidth,clientWinHeight,obj,sl,st,ih,iw,vl,hl,sv,evlh,evlw,tbody;\n"+
				"var element_obj = ((ie5&&userAgent.indexOf(\"Opera\")<0||ie4)&&document.compatMode==\"CSS1Compat\")? \"document.documentElement\":\"document.body\";\n"+
				"var PX = (nn6)? \"px\" :\"\"\n"+
				"if(sNav) {\n"+
				"    window.onresize = ReloadTip;\n"+
				"    document.onmousemove = MoveTip;\n"+
				"}\n"+
				"if(nn4||nn6) {\n"+
				"    moveX = \"e.pageX\";\n"+
				"    moveY = \"e.pageY\";\n"+
				"    xOffset = \"window.pageXOffset\";\n"+
				"    yOffset = \"window.pageYOffset\";\n"+
				"    if(nn4) {\n"+
				"        obj = \"document.TipLayer.\";\n"+
				"        sl = \"left\";\n"+
				"        st = \"top\";\n"+
				"        ih = \"clip.height\";\n"+
				"        iw = \"clip.width\";\n"+
				"        vl = \"'show'\";\n"+
				"        hl = \"'hide'\";\n"+
				"        sv = \"visibility=\";\n"+
				"    }\n"+
				"    else obj = \"document.getElementById('TipLayer').\";\n"+
				"}\n"+
				"if(ie4||ie5) {\n"+
				"    obj = \"TipLayer.\";\n"+
				"    moveX = \"event.x\";\n"+
				"    moveY = \"event.y\";\n"+
				"    xOffset = \"eval(element_obj).scrollLeft\";\n"+
				"    yOffset = \"eval(element_obj).scrollTop\";\n"+
				"    if(ie5) {\n"+
				"        moveX = moveX+\"+\"+xOffset ;\n"+
				"        moveY = moveY+\"+\"+yOffset;\n"+
				"    }\n"+
				"}\n"+
				"if(ie4||dom){\n"+
				"    sl = \"style.left\";\n"+
				"    st = \"style.top\";\n"+
				"    ih = \"offsetHeight\";\n"+
				"    iw = \"offsetWidth\";\n"+
				"    vl = \"'visible'\";\n"+
				"    hl = \"'hidden'\";\n"+
				"    sv = \"style.visibility=\";\n"+
				"}\n"+
				"if(ie4||ie5||productStub>=20020823) {\n"+
				"    clientWinWidth = \"eval(element_obj).clientWidth\";\n"+
				"    clientWinHeight = \"eval(element_obj).clientHeight\";\n"+
				"}\n"+
				"else {\n"+
				"    clientWinWidth = \"window.innerWidth\";\n"+
				"    clientWinHeight = \"window.innerHeight\";\n"+
				"    evlh = eval(clientWinHeight);\n"+
				"    evlw = eval(clientWinWidth);\n"+
				"    sbw=15;\n"+
				"}\n"+
				"\n"+
				"function showToolTip(textFromfun) {\n"+
				"        var txt=\"<table width='200' border='0' cellpadding='2' cellspacing='0' bgcolor='#000099'><tr><td><table width='100%' border='0' cellpadding='2' cellspacing='0' bgcolor='#E8E8FF'><tr><td valign = 'top'><font size='1' face='Verdana,Arial,Helvetica' color ='black'>\"+textFromfun+\"</font></td></tr></table></td></tr></table>\"\n"+
				"       if(nn4)\n"+
				"        {\n"+
				"            with(eval(obj+\"document\"))\n"+
				"            {\n"+
				"                open();\n"+
				"                write(txt);\n"+
				"                close();\n"+
				"            }\n"+
				"        }\n"+
				"        else eval(obj+\"innerHTML=txt\")\n"+
				"        tbody = {\n"+
				"            Pos:\"left\",\n"+
				"             Xpos:10,\n"+
				"            Ypos:10,\n"+
				"            Width:parseInt(eval(obj+iw)+3+sbw)\n"+
				"        }\n"+
				"        if(ie4)\n"+
				"        {\n"+
				"            TipLayer.style.width = 200\n"+
				"            tbody.Width = 200\n"+
				"        }\n"+
				"        Count=0\n"+
				"        tipActive=1\n"+
				"}\n"+
				"\n"+
				"function MoveTip(e) {\n"+
				"    if(tipActive) {\n"+
				"        var X,Y,MouseX = eval(moveX),MouseY = eval(moveY);\n"+
				"        tbody.Height = parseInt(eval(obj+ih)+3);\n"+
				"        X=MouseX+tbody.Xpos;\n"+
				"        Y=MouseY+tbody.Ypos;\n"+
				"        if(X<0) X=0 ;\n"+
				"        eval(obj+sl+\"=X+PX;\"+obj+st+\"=Y+PX\")\n"+
				"        ViewTip();\n"+
				"    }\n"+
				"}\n"+
				"\n"+
				"function ViewTip() {\n"+
				"    Count++;\n"+
				"    if(Count == 1) {\n"+
				"        eval(obj+sv+vl);\n"+
				"    }\n"+
				"}\n"+
				"function ReloadTip() {\n"+
				"     if(nn4&&(evlw!=eval(clientWinWidth)||evlh!=eval(clientWinHeight))) location.reload();\n"+
				"}\n"+
				"\n"+
				"function hideToolTip() {\n"+
				"    if(sNav)\n"+
				"    {\n"+
				"            tipActive=0;\n"+
				"            eval(obj+sv+hl+';');\n"+
				"    }\n"+
				"}\n"+
				"\n"+
				"\n"+
				"function openURl(obj,urlval)\n"+
				"            {\n"+
				"                if (ie4 || ie5)\n"+
				"                {\n"+
				"                    obj.style.cssText = \"color: #990066;text-decoration: underline\";\n"+
				"                }\n"+
				"                else\n"+
				"                {\n"+
				"                    obj.setAttribute(\"style\",\"color: #990066;text-decoration: underline\");\n"+
				"                }\n"+
				"                obj.visited = true;\n"+
				"                window.open(urlval,'', 'resizable=yes,menubar=yes,status=yes,location=yes,toolbar=yes,scrollbars=yes');\n"+
				"            }\n"+
				"            function linkShow(obj)\n"+
				"            {\n"+
				"                if (ie4 || ie5)\n"+
				"                {\n"+
				"                    obj.style.cssText = \"color: #0000FF;text-decoration: underline; cursor:hand\";\n"+
				"                }\n"+
				"                else\n"+
				"                {\n"+
				"                    obj.setAttribute(\"style\",\"color: #0000FF;text-decoration: underline; cursor:hand;\");\n"+
				"                }\n"+
				"            }\n"+
				"            function linkBack(obj,colours)\n"+
				"            {\n"+
				"                if (ie4 || ie5)\n"+
				"                {\n"+
				"                    obj.style.cssText =colours;\n"+
				"                }\n"+
				"                else\n"+
				"                {\n"+
				"                    obj.setAttribute(\"style\",colours);\n"+
				"                }\n"+
				"            }\n"+
				"\n"+
				"\n"+
				"</SCRIPT>";

	/**
	 * Emits one </SPAN> per stacked tag; only the count matters, because closing tags carry no
	 * attributes.
	 */
	private String completeUnEndedSpans() {
		String retStr = "";
		for (int o = 0; o < spanArray.size(); o++) {
			retStr += "</SPAN>";
		}
		return retStr;
	}

	/**
	 * Concatenates the stacked opening tags oldest first, rebuilding the same nesting order on the
	 * new page.
	 */
	private String includeUnEndedSpans() {
		Iterator it = spanArray.iterator();
		String retStr = "";
		while (it.hasNext()) {
			retStr += it.next().toString();
		}
		return retStr;
	}

	/**
	 * Replaces pageWriter with a writer for Index.html in the page folder. This writer is a
	 * FileWriter, so the index uses the platform default charset rather than _targetEncoding.
	 */
	private void createIndexFile() {
		try {
			pageWriter = new BufferedWriter(new FileWriter(folderPath + File.separatorChar + "Index.html"),_bufferSize);
			pageWriter
					.write("<HTML>\n<HEAD>\n\n<META NAME='Generator' CONTENT='IBM Brihaspathi'/>\n"
							+ "<META NAME='Author' CONTENT=''/>\n"
							+ "<META NAME='Keywords' CONTENT=''/>\n"
							+ " <META NAME='Description' CONTENT=''/>\n"
							+ "</HEAD>\n" + "<BODY>\n" + "<hr />Index for "
							+ actFilename + "<hr />" + "\n");
			pageWriter.write(createIndexTable());
			pageWriter.write("\n</BODY>\n</HTML>");
			pageWriter.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds one row per page from 1 to numberOfFiles, with even rows grey and odd rows white,
	 * each linking a file name built the same way as getCurrentFile.
	 */
	private String createIndexTable() {
		String retStr = "<TABLE>\n"
				+ "<TR bgcolor='#99ccff'>\n"
				+ "<TH  widTH='20%' Align='center'><sTRong>SL No.</sTRong></TH>\n"
				+ "<TH  widTH='80%' Align='center'><sTRong>File Name</sTRong></TH>\n"
				+ "</TR>\n";
		for (int i = 1; i <= numberOfFiles; i++) {
			String rowColour = "";
			if (i % 2 == 0) {
				rowColour = "#cccccc";
			} else {
				rowColour = "#ffffff";
			}
			String file = actFilename + i + fileExtn;
			retStr += "<tr bgcolor='"
					+ rowColour
					+ "'>"
					+ "<td width='20'>"
					+ i
					+ "\n"
					+ "</td>"
					+ "<td width='80'><a href='"
					+ file
					+ "'>"
					+ file
					+ "</a></td>"
					+ "\n" + "</tr>" + "\n";
		}
		retStr += "</TABLE>";
		return retStr;
	}

	/**
	 * Copies a text file line by line into a split plain-text writer with a 10-line limit; because
	 * the HTML flag is false, the lines are copied unchanged into a single numbered file.
	 */
	public static void main(String[] args) {
		try {
			File f1 = new File("c:\\testing.doc");
			if (f1.exists()) {
				BufferedReader in = new BufferedReader(new FileReader(f1));
				String s = new String();
				BufferedSplitFileWriter out1 = new BufferedSplitFileWriter(
						"c:\\tmp\\IODemo_.log", 10, 1024, false,"UTF-8");
				while ((s = in.readLine()) != null)
					out1.write(s + "\n");
				out1.flush();
				out1.close();
			} else {
				System.out.println("File not found");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("End of the program");
	}

	public void flush() throws IOException {
		pageWriter.flush();
	}

	/**
	 * Finishes the last page with closing spans and a final footer, closes it, and only then
	 * writes the index, so numberOfFiles already holds the final page count. Unpaged HTML gets
	 * just the closing BODY/HTML tags.
	 */
	public void close() throws IOException {
		if(_isHTML){
			if(maxLinesPerPage>0){
				pageWriter.write(completeUnEndedSpans());
				pageWriter.write(createHTMLFooter(true));
			}
			else{
				pageWriter.write("</BODY></HTML>");
			}
		}
		pageWriter.flush();
		pageWriter.close();
		if (maxLinesPerPage > 0&& _isHTML) {
			createIndexFile();
		}
	}
	
	/**
	 * Returns the index page for paged HTML, otherwise the path of the file being written, which
	 * is the entry point a caller would open.
	 */
	public String getFilePath(){
		if(maxLinesPerPage > 0 && _isHTML){
			return folderPath+File.separatorChar+"Index.html";
		}
		else{
			return getCurrentFile();
		}
	}
}
