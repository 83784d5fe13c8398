package com.bb.graph;

/**
 * The drawing region of one cluster: upper-left (xul,yul) and lower-right (xlr,ylr) corners.
 */
public class region
{
	int xul,yul,xlr,ylr;
	
	public region(int xul,int yul,int xlr,int ylr)
	{
		this.xul=xul;
		this.yul=yul;
		this.xlr=xlr;
		this.ylr=ylr;
	}
}
