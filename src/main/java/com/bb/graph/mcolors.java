package com.bb.graph;

import java.awt.Color;

/**
 * Cluster colours: neighbouring numbers differ clearly, and red is left for nodes shared by
 * clusters.
 */
public class mcolors
{
	static Color cols[]={Color.BLUE,new Color(0,150,0),Color.ORANGE,Color.MAGENTA,new Color(0,170,170),
		new Color(120,70,20),new Color(110,0,180),Color.DARK_GRAY,new Color(130,130,0),new Color(0,90,160)};
	
	public static Color getcolor(int i)
	{
		return cols[i%cols.length];
	}
}
