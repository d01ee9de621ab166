/*
 * Holds three constants of JavaScript source that are written into generated HTML pages; the Java
 * code only stores the text and runs none of it. ONLOAD disables certain navigation links once the
 * page loads, TOOLTIP sets up a floating tooltip layer that follows the mouse, and LINK_SCRIPT
 * restyles links and opens them in a new window. The scripts share global page state: LINK_SCRIPT
 * reads the ie4 and ie5 flags that TOOLTIP declares, so TOOLTIP must be loaded in the same page
 * before any LINK_SCRIPT function runs. TOOLTIP also expects the page to hold an element with id
 * TipLayer.
 */
package com.ibm.ac.nl.translator.internal.utils;

/**
 * 
 * Holds various Java Scripts used for the HTML output
 *
 */
public class JavaScripts {
    
    /**
     * Assigns a page onload handler that scans every link in document.links. When any link has the
     * id NO_NEXT, every link with id NEXT_UP is disabled, loses its href and gets an onclick that
     * returns false, so clicking it does nothing. The inner loop runs once per NO_NEXT link, so a
     * page with two such links simply repeats the same disabling. Assigning to onload replaces any
     * handler set earlier on the page.
     */
    public static final String ONLOAD =     "onload=function(){\n" +
            "objLinks = document.links;\n" +
            "for(i=0;i<objLinks.length;i++){\n" +
            "if(objLinks[i].id == 'NO_NEXT')\n" +
            "{\n" +
            "    for(j=0;j<objLinks.length;j++){\n" +
            "    if(objLinks[j].id == 'NEXT_UP')\n" +
            "    {\n" +
            "        objLinks[j].disabled = true;\n" +
            "            objLinks[j].href = null;\n" +
            "        objLinks[j].onclick = function(){return false;}\n" +
            "    }" +
            "    }}}}";
    
    /**
     * Sets the browser flags dom, ie4, ie5, nn4 and nn6, then stores property paths as strings
     * (obj, sl, st, sv, vl and others) that later code runs through eval to reach the TipLayer
     * element. showToolTip writes the text into TipLayer inside a 200-pixel-wide table, resets
     * Count and sets tipActive. MoveTip, bound to mouse moves, then places the layer 10 pixels
     * right of and below the pointer and clamps X at 0, so a pointer at (100, 50) gives left 110
     * and top 60. ViewTip shows the layer only on the first move after showToolTip, and
     * hideToolTip clears tipActive and hides it.
     */
    public static final String TOOLTIP = "var userAgent = navigator.userAgent\n" +
                                        "var productStub = navigator.productSub\n" +
                                        "var dom = (document.getElementById)? 1:0\n" +
                                        "var ie4 = (document.all&&!dom)? 1:0\n" +
                                        "var ie5 = (document.all&&dom)? 1:0\n" +
                                        "var nn4 =(navigator.appName.toLowerCase() == \"netscape\" && parseInt(navigator.appVersion) == 4)\n" +
                                        "var nn6 = (dom&&!ie5)? 1:0\n" +
                                        "var sNav = (nn4||nn6||ie4||ie5)? 1:0\n" +
                                        "var Count=0,sbw=0,tipActive=0,moveX,moveY,xOffset,yOffset,clientWinWidth,clientWinHeight,obj,sl,st,ih,iw,vl,hl,sv,evlh,evlw,tbody;\n" +
                                        "var element_obj = ((ie5&&userAgent.indexOf(\"Opera\")<0||ie4)&&document.compatMode==\"CSS1Compat\")? \"document.documentElement\":\"document.body\";\n" +
                                        "var PX = (nn6)? \"px\" :\"\"\n" +
                                        "if(sNav) {\n" +
                                        "    window.onresize = ReloadTip;\n" +
                                        "    document.onmousemove = MoveTip;\n" +
                                        "}\n" +
                                        "if(nn4||nn6) {\n" +
                                        "    moveX = \"e.pageX\";\n" +
                                        "    moveY = \"e.pageY\";\n" +
                                        "    xOffset = \"window.pageXOffset\";\n" +
                                        "    yOffset = \"window.pageYOffset\";\n" +
                                        "    if(nn4) {\n" +
                                        "        obj = \"document.TipLayer.\";\n" +
                                        "        sl = \"left\";\n" +
                                        "        st = \"top\";\n" +
                                        "        ih = \"clip.height\";\n" +
                                        "        iw = \"clip.width\";\n" +
                                        "        vl = \"'show'\";\n" +
                                        "        hl = \"'hide'\";\n" +
                                        "        sv = \"visibility=\";\n" +
                                        "    }\n" +
                                        "    else obj = \"document.getElementById('TipLayer').\";\n" +
                                        "}\n" +
                                        "if(ie4||ie5) {\n" +
                                        "    obj = \"TipLayer.\";\n" +
                                        "    moveX = \"event.x\";\n" +
                                        "    moveY = \"event.y\";\n" +
                                        "    xOffset = \"eval(element_obj).scrollLeft\";\n" +
                                        "    yOffset = \"eval(element_obj).scrollTop\";\n" +
                                        "    if(ie5) {\n" +
                                        "        moveX = moveX+\"+\"+xOffset ;\n" +
                                        "        moveY = moveY+\"+\"+yOffset;\n" +
                                        "    }\n" +
                                        "}\n" +
                                        "if(ie4||dom){\n" +
                                        "    sl = \"style.left\";\n" +
                                        "    st = \"style.top\";\n" +
                                        "    ih = \"offsetHeight\";\n" +
                                        "    iw = \"offsetWidth\";\n" +
                                        "    vl = \"'visible'\";\n" +
                                        "    hl = \"'hidden'\";\n" +
                                        "    sv = \"style.visibility=\";\n" +
                                        "}\n" +
                                        "if(ie4||ie5||productStub>=20020823) {\n" +
                                        "    clientWinWidth = \"eval(element_obj).clientWidth\";\n" +
                                        "    clientWinHeight = \"eval(element_obj).clientHeight\";\n" +
                                        "}\n" +
                                        "else {\n" +
                                        "    clientWinWidth = \"window.innerWidth\";\n" +
                                        "    clientWinHeight = \"window.innerHeight\";\n" +
                                        "    evlh = eval(clientWinHeight);\n" +
                                        "    evlw = eval(clientWinWidth);\n" +
                                        "    sbw=15;\n" +
                                        "}\n" +
                                        "\n" +
                                        "function showToolTip(textFromfun) {\n" +
                                        "        var txt=\"<table width='200' border='0' cellpadding='2' cellspacing='0' bgcolor='#000099'><tr><td><table width='100%' border='0' cellpadding='2' cellspacing='0' bgcolor='#E8E8FF'><tr><td valign = 'top'><font size='1' face='Verdana,Arial,Helvetica' color ='black'>\"+textFromfun+\"</font></td></tr></table></td></tr></table>\"\n" +
                                        "       if(nn4)\n" +
                                        "        {\n" +
                                        "            with(eval(obj+\"document\"))\n" +
                                        "            {\n" +
                                        "                open();\n" +
                                        "                write(txt);\n" +
                                        "                close();\n" +
                                        "            }\n" +
                                        "        }\n" +
                                        "        else eval(obj+\"innerHTML=txt\")\n" +
                                        "        tbody = {\n" +
                                        "            Pos:\"left\",\n" +
                                        "             Xpos:10,\n" +
                                        "            Ypos:10,\n" +
                                        "            Width:parseInt(eval(obj+iw)+3+sbw)\n" +
                                        "        }\n" +
                                        "        if(ie4)\n" +
                                        "        {\n" +
                                        "            TipLayer.style.width = 200\n" +
                                        "            tbody.Width = 200\n" +
                                        "        }\n" +
                                        "        Count=0\n" +
                                        "        tipActive=1\n" +
                                        "}\n" +
                                        "\n" +
                                        "function MoveTip(e) {\n" +
                                        "    if(tipActive) {\n" +
                                        "        var X,Y,MouseX = eval(moveX),MouseY = eval(moveY);\n" +
                                        "        tbody.Height = parseInt(eval(obj+ih)+3);\n" +
                                        "        X=MouseX+tbody.Xpos;\n" +
                                        "        Y=MouseY+tbody.Ypos;\n" +
                                        "        if(X<0) X=0 ;\n" +
                                        "        eval(obj+sl+\"=X+PX;\"+obj+st+\"=Y+PX\")\n" +
                                        "        ViewTip();\n" +
                                        "    }\n" +
                                        "}\n" +
                                        "\n" +
                                        "function ViewTip() {\n" +
                                        "    Count++;\n" +
                                        "    if(Count == 1) {\n" +
                                        "        eval(obj+sv+vl);\n" +
                                        "    }\n" +
                                        "}\n" +
                                        "function ReloadTip() {\n" +
                                        "     if(nn4&&(evlw!=eval(clientWinWidth)||evlh!=eval(clientWinHeight))) location.reload();\n" +
                                        "}\n" +
                                        "\n" +
                                        "function hideToolTip() {\n" +
                                        "    if(sNav)\n" +
                                        "    {\n" +
                                        "            tipActive=0;\n" +
                                        "            eval(obj+sv+hl+';');\n" +
                                        "    }\n" +
                                        "}\n";
    /**
     * Defines three link handlers that reuse the ie4 and ie5 flags from TOOLTIP. Under those flags
     * the style is set through style.cssText, otherwise through setAttribute on the style
     * attribute. openURl marks the element with the colour #990066 and an underline, sets its
     * visited property, and opens urlval in a new resizable window with menu, status, location,
     * tool and scroll bars. linkShow gives the hover look of blue underlined text with a hand
     * cursor. linkBack restores whatever style string the caller passes in colours, so the caller
     * must keep the link's original style to undo linkShow.
     */
    public static final String LINK_SCRIPT = "function openURl(obj,urlval)\n" +
                                        "            {\n" +
                                        "                if (ie4 || ie5)\n" +
                                        "                {\n" +
                                        "                    obj.style.cssText = \"color: #990066;text-decoration: underline\";\n" +
                                        "                }\n" +
                                        "                else\n" +
                                        "                {\n" +
                                        "                    obj.setAttribute(\"style\",\"color: #990066;text-decoration: underline\");\n" +
                                        "                }\n" +
                                        "                obj.visited = true;\n" +
                                        "                window.open(urlval,'', 'resizable=yes,menubar=yes,status=yes,location=yes,toolbar=yes,scrollbars=yes');\n" +
                                        "            }\n" +
                                        "            function linkShow(obj)\n" +
                                        "            {\n" +
                                        "                if (ie4 || ie5)\n" +
                                        "                {\n" +
                                        "                    obj.style.cssText = \"color: #0000FF;text-decoration: underline; cursor:hand\";\n" +
                                        "                }\n" +
                                        "                else\n" +
                                        "                {\n" +
                                        "                    obj.setAttribute(\"style\",\"color: #0000FF;text-decoration: underline; cursor:hand;\");\n" +
                                        "                }\n" +
                                        "            }\n" +
                                        "            function linkBack(obj,colours)\n" +
                                        "            {\n" +
                                        "                if (ie4 || ie5)\n" +
                                        "                {\n" +
                                        "                    obj.style.cssText =colours;\n" +
                                        "                }\n" +
                                        "                else\n" +
                                        "                {\n" +
                                        "                    obj.setAttribute(\"style\",colours);\n" +
                                        "                }\n" +
                                        "            }\n";
}
