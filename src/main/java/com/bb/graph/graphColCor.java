package com.bb.graph;

import java.awt.Color;

/**
 * The place and colour of one drawn node.
 */
public class graphColCor
{
	int x,y;
	Color col;
	
	public graphColCor(int x,int y,Color col)
	{
		this.x=x;
		this.y=y;
		this.col=col;
	}
	
	public void setCol(Color col)
	{
		this.col=col;
	}
}
