package com.bb.graph;

import java.awt.Color;
import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.ThreadLocalRandom;

/**
 * An undirected network: NodeList holds the node names, AdjList maps each name to a Vector of
 * its neighbours' names, and nodeAbt the place and colour of each drawn node.
 */
public class graph
{
	Vector NodeList;
	Hashtable AdjList;
	Hashtable<String,graphColCor> nodeAbt=new Hashtable<String,graphColCor>();
	
	public graph(Vector NodeList,Hashtable AdjList)
	{
		this.NodeList=NodeList;
		this.AdjList=AdjList;
	}
	
	public int NodeDegree(String n)
	{
		return ((Vector)AdjList.get(n)).size();
	}
	
	// the sum, over n's neighbours v, of the neighbours that n and v share
	public double NodeWeight(String n)
	{
		Vector nb=(Vector)AdjList.get(n);
		double weight=0;
		for(int i=0;i<=nb.size()-1;i++)
		{
			Vector vnb=(Vector)AdjList.get(nb.elementAt(i));
			for(int j=0;j<=vnb.size()-1;j++)
			{
				if(nb.contains(vnb.elementAt(j)))
					weight++;
			}
		}
		return weight;
	}
	
	// the nodes adjacent to a member of c and not in c, each once
	public Vector Neighbors(Vector c)
	{
		Vector nbs=new Vector();
		for(int i=0;i<=c.size()-1;i++)
		{
			Vector nb=(Vector)AdjList.get(c.elementAt(i));
			for(int j=0;j<=nb.size()-1;j++)
			{
				if(!c.contains(nb.elementAt(j)) && !nbs.contains(nb.elementAt(j)))
					nbs.add(nb.elementAt(j));
			}
		}
		return nbs;
	}
	
	public void RemoveClusterEdges(Vector c)
	{
		for(int i=0;i<=c.size()-1;i++)
			((Vector)AdjList.get(c.elementAt(i))).removeAll(c);
	}
	
	// number of members of c that list n as a neighbour
	int EdgesInto(Object n,Vector c)
	{
		int e=0;
		for(int i=0;i<=c.size()-1;i++)
		{
			if(((Vector)AdjList.get(c.elementAt(i))).contains(n))
				e++;
		}
		return e;
	}
	
	/**
	 * Grows the seed by the neighbour with the most edges into the cluster k (the first on ties)
	 * while the density of k with it stays at least density and its cluster property
	 * e / (d(k) * |k|) at least cp.
	 */
	public Vector MakeCluster(Vector seed,double density,double cp)
	{
		Vector k=new Vector(seed);
		double inner=0;
		for(int i=0;i<=k.size()-1;i++)
			inner+=EdgesInto(k.elementAt(i),k);
		inner=inner/2;
		while(true)
		{
			Vector nb=Neighbors(k);
			Object best=null;
			int e=0;
			for(int i=0;i<=nb.size()-1;i++)
			{
				int ei=EdgesInto(nb.elementAt(i),k);
				if(ei>e){e=ei;best=nb.elementAt(i);}
			}
			int n=k.size();
			double dk=(n==1) ? 1 : inner/(n*(n-1)/2.0);
			if(best==null || (inner+e)/((n+1)*n/2.0)<density || e/(dk*n)<cp)
				return k;
			k.add(best);
			inner+=e;
		}
	}
	
	public void setcoordinate(int w,int h)
	{
		nodeAbt.clear();
		for(int i=0;i<=NodeList.size()-1;i++)
			nodeAbt.put((String)NodeList.elementAt(i),new graphColCor(ThreadLocalRandom.current().nextInt(w),ThreadLocalRandom.current().nextInt(h),Color.BLACK));
	}
}
