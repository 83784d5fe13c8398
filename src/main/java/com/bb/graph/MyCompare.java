package com.bb.graph;

import java.util.Comparator;
import java.util.Vector;

/**
 * Orders clusters larger first; the sort is stable, so clusters of one size keep their order.
 */
public class MyCompare implements Comparator<Vector>
{
	public int compare(Vector a,Vector b)
	{
		return Integer.compare(b.size(),a.size());
	}
}
