/*
 * Reads a graph, grows clusters of its nodes, prunes or merges them, and lays them out on a
 * window. GraphRead, GraphReadal, GraphReadMatis or graphset set maingraph. createcluster grows
 * clusters on copies of it, first from high-weight seed nodes and then from high-degree seed
 * nodes, and stores them in cluster with 1-based labels in clusterno. The filter and join methods
 * rewrite cluster using the overlapP score. The layout methods give each cluster one cell of a
 * grid and write a position and colour for every member into maingraph.nodeAbt, so maingraph must
 * be set before clustering or layout.
 */
package com.bb.graph;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Objects;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.concurrent.ThreadLocalRandom;

public class myCluster implements Serializable
{
	graph maingraph;
	/**
	 * Each element is a Vector of node-name Strings; overlapP and the layout methods cast members
	 * to String.
	 */
	Vector cluster=new Vector();
	/**
	 * Labels kept at the same positions as cluster; setclusterno resets them to 1..n, while
	 * clusterjoin and the sort in filterclustercmb leave them as they are.
	 */
	ArrayList<Integer> clusterno=new ArrayList();
	/**
	 * One rectangle per grid cell, filled row by row by the layout methods; cluster i is drawn in
	 * region i.
	 */
	ArrayList<region> frmregion=new ArrayList();
	private Vector AllClusters = new Vector();
	/**
	 * inputGraph loses edges as clusters are found, while originalGraph is the graph clusters are
	 * expanded over.
	 */
	private graph originalGraph, inputGraph;
	
	public void setclusterno()
	{
		clusterno.clear();
		for(int i=0;i<=cluster.size()-1;i++)
			clusterno.add(i+1);
	}
	
	public myCluster(){
		
		
	}

	/**
	 * Removes the clusters whose label in clusterno is listed in sl, together with those labels.
	 */
	public void filterclustersel(ArrayList sl)
	{
		Vector ritem=new Vector();
		for(int i=0;i<=clusterno.size()-1;i++)
			{
				if(sl.contains(clusterno.get(i)))
					ritem.add(cluster.elementAt(i));
			}

		
		// Walks clusterno and sl from their ends together and removes a label only when it equals
		// the current sl entry, so sl must list labels in the same order they appear in clusterno.
		for(int k=sl.size()-1,j=clusterno.size()-1;j>=0 && k>=0;j--)
		{
		 	if(Objects.equals(clusterno.get(j),sl.get(k)))
			{	
				clusterno.remove(j);
				k--;
			}
		}
	
		// Removal is by reference, so another cluster with equal members but not selected stays.
		cluster.removeIf(c -> ritem.stream().anyMatch(r -> r==c));
	}
	
	/**
	 * Keeps only clusters whose size lies in fsize..tsize inclusive. Example: sizes 2, 5, 9 with
	 * range 3..8 keep only the cluster of size 5.
	 */
	public void filterclustercmb(int fsize,int tsize)
	{
		cluster.sort(new MyCompare());
		Vector ritem=new Vector();
		ArrayList sl=new ArrayList();
		for(int i=0;i<=cluster.size()-1;i++)
		{
			Vector cls=(Vector)cluster.elementAt(i);
			if(cls.size()<fsize || cls.size()>tsize)
				{
					ritem.add(cluster.elementAt(i));
					sl.add(i);
				}
			}
		// Vector.removeAll compares with equals, so every cluster equal in content to a rejected
		// one also goes.
		cluster.removeAll(ritem);
		
		// sl holds positions in ascending order, so walking both lists from the end deletes the
		// clusterno entries at the same positions as the removed clusters.
		for(int k=sl.size()-1,j=clusterno.size()-1;j>=0 && k>=0;j--)
		{
		 	if(Objects.equals(j,sl.get(k)))
			{	
				clusterno.remove(j);
				k--;
			}
		}
		
		}

	/**
	 * Repeatedly merges the pair with the highest overlapP score while that score is at least
	 * ovlpcf. Merged results are held in amal and added back only at the end, so a merged cluster
	 * is not merged again in the same call.
	 */
	public void clusterjoin(double ovlpcf)
	{
		cluster.sort(new MyCompare());
		boolean cflg=true;
		Vector amal=new Vector();
		double ol=0,max=0;
		int mi=-1;
		int mj=-1;
		Vector merged;
		while(cflg)
			{
				max=0;
				mi=-1;
				mj=-1;
		// find the pair of clusters with the highest overlap
		for(int i=0;i<=cluster.size()-1;i++)
		{
			Vector xx=(Vector)cluster.elementAt(i);
			for(int j=0;j<=i-1;j++)
			{
			Vector yy=(Vector)cluster.elementAt(j);
			ol=overlapP(xx,yy);
			if(max<ol){max=ol;mi=i;mj=j;}
			}
		}
		// max starts at 0 and only grows on a strictly higher score, so mi stays -1 when no pair
		// shares a member and the loop stops even if ovlpcf is 0.
		if(mi>=0 && max>=ovlpcf)
		{
			Vector xx=(Vector)cluster.elementAt(mi);
			Vector yy=(Vector)cluster.elementAt(mj);
			merged=new Vector();
			merged.addAll(xx);
			for(int i=0;i<=yy.size()-1;i++)
			{
				if(!merged.contains(yy.elementAt(i)))
					merged.add(yy.elementAt(i));
			}
			// mj is always less than mi, so removing mi first leaves index mj pointing at the same
			// cluster.
			cluster.remove(mi);
			cluster.remove(mj);
			amal.add(merged);
			
		}else
			cflg=false;
			}
		for(int i=0;i<=amal.size()-1;i++)
			cluster.add(amal.elementAt(i));
		cluster.sort(new MyCompare());
	}
	
	/**
	 * After sorting, drops every cluster whose overlap with any earlier cluster in the list
	 * exceeds ovlpcf, then renumbers clusterno.
	 */
	public void filtercluster(double ovlpcf)
	{
		cluster.sort(new MyCompare());
		int cl=cluster.size();
		double ovlp[][]=new double[cl][cl];
		
		for(int i=0;i<=cl-1;i++)
		{
			Vector xx=(Vector)cluster.elementAt(i);
			for(int j=0;j<=cl-1;j++)
			{
				Vector yy=(Vector)cluster.elementAt(j);
				ovlp[i][j]=overlapP(xx,yy);
			}
		} 
		Vector ritem=new Vector();
		// Only the lower triangle is read: cluster i is tested against positions before it,
		// including clusters that are themselves dropped.
		for(int i=1;i<=cl-1;i++)
		{
				for(int j=0;j<=i-1;j++)
				{
					if(ovlp[i][j]>ovlpcf)
						ritem.add(cluster.elementAt(i));
				}
		}
		cluster.removeIf(c -> ritem.stream().anyMatch(r -> r==c));
		setclusterno();
	}
	
	// overlap score: (shared members)^2 / (|A| * |B|)
	public double overlapP(Vector A,Vector B)
	{
		int lengthA=A.size();
		int lengthB=B.size();
		int count=0;
		String []AAry=new String[lengthA];
		String []BAry=new String[lengthB];
		for(int i=0;i<=lengthA-1;i++)
			AAry[i] =(String) A.elementAt(i);
		for(int i=0;i<=lengthB-1;i++)
			BAry[i] =(String) B.elementAt(i);
		// Counts members of A found anywhere in B; the break counts each A entry once, but a value
		// repeated in A counts each time. Example: A={a,b,c}, B={b,c,d,e} gives count 2 and score
		// 4/12 = 0.333.
		for(int i=0;i<=lengthA-1;i++)
		{
			for(int j=0;j<=lengthB-1;j++)
			{
				if(AAry[i].equals(BAry[j]))
				{
					count++;
					break;
				}
			}
		}
		
		// If either vector is empty this is 0.0/0, giving NaN, and NaN fails every > or >=
		// threshold test in the callers.
		return ((double)count*count)/(lengthA*lengthB);
	}

	/**
	 * Lays out clusters on a grid and puts each member at a random point inside its cluster's
	 * cell.
	 */
	public void setclustercoor(int wxcor,int wycor)
	{
		int csize=cluster.size();
		
		int x1=0,y1=0,x2=0,y2=0;
		double xs=0,ys=0;
		int xpw=0,ypw=0,xrmd=0,yrmd=0;
		// grid of xpw x ypw regions with a roughly 4:3 aspect ratio
		xs=Math.sqrt((4.0*csize)/3);
		ys=Math.sqrt((3.0*csize)/4);
		// Chooses the rounding that wastes fewer cells while still holding csize. Example: csize 5
		// gives xs 2.58 and ys 1.94; 2x2 is too small, so the grid is 3x2. With csize 0 both sizes
		// are 0 and wxcor%xpw throws ArithmeticException.
		if(xs%1.0>=ys%1.0)
		{
			if((Math.ceil(xs)*Math.floor(ys))>=csize){xpw=(int)Math.ceil(xs); ypw=(int)Math.floor(ys);}
				else	{xpw=(int)Math.ceil(xs); ypw=(int)Math.ceil(ys);}
		}
		else
		{
			if((Math.floor(xs)*Math.ceil(ys))>=csize){xpw=(int)Math.floor(xs); ypw=(int)Math.ceil(ys);}
				else	{xpw=(int)Math.ceil(xs); ypw=(int)Math.ceil(ys);}
		}
		frmregion.clear();
		// Leftover pixels are split evenly on both sides. Example: wxcor 800 and xpw 3 give cells
		// 266 wide with offset 1, so the first cell spans x 2..266, leaving a 1-pixel gap inside
		// each cell edge.
		xrmd=wxcor%xpw;
		yrmd=wycor%ypw;
		for(int j=0;j<=ypw-1;j++)
		{
			for(int i=0;i<=xpw-1;i++)
			{
				x1=(wxcor/xpw)*i+1+(xrmd/2); y1=(wycor/ypw)*j+1+(yrmd/2); x2=(wxcor/xpw)*(i+1)-1+(xrmd/2); y2=(wycor/ypw)*(j+1)-1+(yrmd/2);
				frmregion.add(new region(x1,y1,x2,y2));
			}
		}
		int p1=0,p2=0;

		// Cleared first, so nodes that belong to no cluster get no entry.
		maingraph.nodeAbt.clear();
		for(int i=0;i<=cluster.size()-1;i++)
		{
			Vector clus=(Vector)cluster.elementAt(i); 
			for(int j=0;j<=clus.size()-1;j++)
			{
				String s=(String)clus.elementAt(j);
				// nextInt needs xlr-2 > xul+2, so a cell must be more than 6 pixels wide and tall
				// or this throws IllegalArgumentException.
				p1=ThreadLocalRandom.current().nextInt(frmregion.get(i).xul+2, frmregion.get(i).xlr-2);
				p2=ThreadLocalRandom.current().nextInt(frmregion.get(i).yul+2, frmregion.get(i).ylr-2);
				graphColCor ccat=new graphColCor(p1,p2,mcolors.getcolor(i));
				// nodes belonging to more than one cluster are marked red
				if(maingraph.nodeAbt.get(s) == null)
				{
					maingraph.nodeAbt.putIfAbsent(s,ccat);
				}else{
					maingraph.nodeAbt.get(s).setCol(Color.RED);
				}
			}
		}
		
	}

	/**
	 * Same grid as setclustercoor, but places each cluster's members evenly on an ellipse centred
	 * in its cell.
	 */
	public void setclustercoorcir(int wxcor,int wycor)
	{
		int csize=cluster.size();
		int x1=0,y1=0,x2=0,y2=0;
		double xs=0,ys=0;
		int xpw=0,ypw=0,xrmd=0,yrmd=0;
		
		xs=Math.sqrt((4.0*csize)/3);
		ys=Math.sqrt((3.0*csize)/4);
		if(xs%1.0>=ys%1.0)
		{
			if((Math.ceil(xs)*Math.floor(ys))>=csize){xpw=(int)Math.ceil(xs); ypw=(int)Math.floor(ys);}
				else	{xpw=(int)Math.ceil(xs); ypw=(int)Math.ceil(ys);}
		}
		else
		{
			if((Math.floor(xs)*Math.ceil(ys))>=csize){xpw=(int)Math.floor(xs); ypw=(int)Math.ceil(ys);}
				else	{xpw=(int)Math.ceil(xs); ypw=(int)Math.ceil(ys);}
		}
		frmregion.clear();
		xrmd=wxcor%xpw;
		yrmd=wycor%ypw;
		for(int j=0;j<=ypw-1;j++)
		{
			for(int i=0;i<=xpw-1;i++)
			{
				x1=(wxcor/xpw)*i+1+(xrmd/2); y1=(wycor/ypw)*j+1+(yrmd/2); x2=(wxcor/xpw)*(i+1)-1+(xrmd/2); y2=(wycor/ypw)*(j+1)-1+(yrmd/2);
				frmregion.add(new region(x1,y1,x2,y2));
			}
		}
		float a=0,b=0,angle=0;
		// Every cell has the same size, so the last cell's corners give the half-axes for all of
		// them. Example: a cell 266 wide gives x2-x1 = 264 and a = 130.
		a=((x2-x1)/2)-2;
		b=((y2-y1)/2)-2;

		maingraph.nodeAbt.clear();
		for(int i=0;i<=cluster.size()-1;i++)
		{
			Vector clus=(Vector)cluster.elementAt(i); 
			
			for(int j=0;j<=clus.size()-1;j++)
			{
				int p1=0,p2=0;
				// place the cluster's nodes evenly on an ellipse centred in its region
				angle = (float) ((2* Math.PI / clus.size()) * (j + 1));
				String s=(String)clus.elementAt(j);
				// The angle for member j is 2π(j+1)/n, so the last member sits at angle 2π, the
				// same point as angle 0.
				p1=(int) (frmregion.get(i).xul + ((frmregion.get(i).xlr - frmregion.get(i).xul) / 2) + (a * Math.cos(angle)));
				p2=(int) (frmregion.get(i).yul + ((frmregion.get(i).ylr - frmregion.get(i).yul) / 2) + (b * Math.sin(angle)));

				graphColCor ccat=new graphColCor(p1,p2,mcolors.getcolor(i));
				if(maingraph.nodeAbt.get(s) == null)
				{
					maingraph.nodeAbt.putIfAbsent(s,ccat);
				}else{
					
					maingraph.nodeAbt.get(s).setCol(Color.RED);
				}
			}
		}
		
	}

	/**
	 * Like setclustercoorcir, but each member gets its own random radii, so points scatter between
	 * the ellipse and a smaller one inside it.
	 */
	public void setclustercoorcirrand(int wxcor,int wycor)
	{
		int csize=cluster.size();
		int x1=0,y1=0,x2=0,y2=0;
		double xs=0,ys=0;
		int xpw=0,ypw=0,xrmd=0,yrmd=0;
		
		xs=Math.sqrt((4.0*csize)/3);
		ys=Math.sqrt((3.0*csize)/4);
		if(xs%1.0>=ys%1.0)
		{
			if((Math.ceil(xs)*Math.floor(ys))>=csize){xpw=(int)Math.ceil(xs); ypw=(int)Math.floor(ys);}
				else	{xpw=(int)Math.ceil(xs); ypw=(int)Math.ceil(ys);}
		}
		else
		{
			if((Math.floor(xs)*Math.ceil(ys))>=csize){xpw=(int)Math.floor(xs); ypw=(int)Math.ceil(ys);}
				else	{xpw=(int)Math.ceil(xs); ypw=(int)Math.ceil(ys);}
		}
		frmregion.clear();
		xrmd=wxcor%xpw;
		yrmd=wycor%ypw;
		for(int j=0;j<=ypw-1;j++)
		{
			for(int i=0;i<=xpw-1;i++)
			{
				x1=(wxcor/xpw)*i+1+(xrmd/2); y1=(wycor/ypw)*j+1+(yrmd/2); x2=(wxcor/xpw)*(i+1)-1+(xrmd/2); y2=(wycor/ypw)*(j+1)-1+(yrmd/2);
				frmregion.add(new region(x1,y1,x2,y2));
			}
		}
		float a=0,b=0,angle=0;
		a=((x2-x1)/2)-2;
		b=((y2-y1)/2)-2;

		maingraph.nodeAbt.clear();
		for(int i=0;i<=cluster.size()-1;i++)
		{
			Vector clus=(Vector)cluster.elementAt(i); 
			for(int j=0;j<=clus.size()-1;j++)
			{
				// nextInt needs round(a) > round(2a/3); with a = 130 radii fall in 87..129, but a
				// half-axis of 1 gives equal bounds and throws.
				int p1=0,p2=0;int ra,rb;
				angle = (float) ((2* Math.PI / clus.size()) * (j + 1));
				String s=(String)clus.elementAt(j);
				// random radii between two thirds and the full half-axes
				ra=ThreadLocalRandom.current().nextInt(Math.round(2*a/3),Math.round(a));
				rb=ThreadLocalRandom.current().nextInt(Math.round(2*b/3),Math.round(b));
				p1=(int) (frmregion.get(i).xul + ((frmregion.get(i).xlr - frmregion.get(i).xul) / 2) + (ra * Math.cos(angle)));
				p2=(int) (frmregion.get(i).yul + ((frmregion.get(i).ylr - frmregion.get(i).yul) / 2) + (rb * Math.sin(angle)));

				graphColCor ccat=new graphColCor(p1,p2,mcolors.getcolor(i));
				if(maingraph.nodeAbt.get(s) == null)
				{
					maingraph.nodeAbt.putIfAbsent(s,ccat);
				}else{
					
					maingraph.nodeAbt.get(s).setCol(Color.RED);
				}
			}
		}
		
	}
	/**
	 * Builds a new graph with its own node Vector and its own neighbour Vectors, so removing edges
	 * from the copy does not change G's lists. Every node in G.NodeList must have an AdjList
	 * entry, or temp.size() throws.
	 */
	public graph CopyGraph(graph G) 
	{
	    Vector NodeL = new Vector(); 
	    Hashtable AdjL = new Hashtable();
	        for (int i = 0; i <= G.NodeList.size() - 1; i++)
	        {
	        	String nodeName = (String)G.NodeList.elementAt(i);
	            	NodeL.add(nodeName);
	            	Vector temp = (Vector)G.AdjList.get(nodeName);
	            	Vector temp1 = new Vector();
	            	for (int j = 0; j <= temp.size() - 1; j++)
	            	{
	                		temp1.add(temp.elementAt(j));
	            	}
	            	AdjL.put(nodeName, temp1);
	        }
	        return new graph(NodeL, AdjL);
	}
	/**
	 * Clears AllClusters and clusters a fresh copy of maingraph with the weight pass and then the
	 * degree pass, using the same density and cp for both.
	 */
	public Vector createcluster(double density, double cp)
	{
		AllClusters.clear();
		inputGraph = CopyGraph(maingraph);
        	originalGraph = CopyGraph(maingraph);      	
        	WeightClusters(density, cp);
        	// Below 0.7, the degree pass expands clusters over the graph with the weight-pass
        	// cluster edges already removed; otherwise it uses the full graph.
        	if(density < 0.7)
        	{
            	originalGraph = CopyGraph(inputGraph);
        	}
        	DegreeClusters(density, cp);
        	// cluster and the returned Vector are the same object, so later filters also change
        	// what callers got back.
        	cluster=AllClusters;
		this.setclusterno();
		return AllClusters;
	}
	/**
	 * Seeds clusters from the remaining node with the highest NodeWeight until no remaining node
	 * has a positive weight.
	 */
	public void WeightClusters(double density, double cp)
	{
		int wMoreThanZero = 1;
		double weight = 0;
		int id = 0;
        	Vector Weights = new Vector();
		Vector nonZeroWNodes = new Vector();
		int nl = inputGraph.NodeList.size();
		for(int i = 0; i <= nl - 1; i++)
		{
			weight = inputGraph.NodeWeight((String)inputGraph.NodeList.elementAt(i));
			if(weight > 0)
			{
				nonZeroWNodes.add(inputGraph.NodeList.elementAt(i));
				Weights.add(weight);
			}
		}
		while(wMoreThanZero == 1)
		{
			double max = 0;
			Vector seed = new Vector();
			Vector FCluster;
			Vector Cluster;
			Vector neighbor;
			for(int i = 0; i <= Weights.size() - 1; i++)
			{
				weight = (Double)Weights.elementAt(i);
				// The strict > keeps the first node on ties.
				if(weight > max)
				{
					max = weight;
					id = i;
				}
			}
			if(max == 0)//Max weight found is zero
			{
			
				wMoreThanZero = 0;
			}
			else
			{
				String nodeName = (String)nonZeroWNodes.elementAt(id);
				seed.add(nodeName);
				FCluster = inputGraph.MakeCluster(seed,density, cp); 
				// The cluster grown on the edge-reduced inputGraph becomes the seed for a second
				// expansion over originalGraph.
				Cluster = originalGraph.MakeCluster(FCluster,density, cp);

				AllClusters.add(Cluster);
				// Edges inside the cluster are removed from inputGraph so they cannot seed or join
				// later clusters; members also leave the candidate lists.
				inputGraph.RemoveClusterEdges(Cluster);
				for(int i=0;i<=Cluster.size()-1;i++)
				{
					nodeName = (String)Cluster.elementAt(i);
					if(nonZeroWNodes.contains(nodeName))
					{
						id = nonZeroWNodes.indexOf(nodeName);
						nonZeroWNodes.removeElementAt(id);
						Weights.removeElementAt(id);				
					}
				}
				// weights of the cluster's neighbours change after its edges are removed
				neighbor = inputGraph.Neighbors(Cluster);
				for(int i=0;i<=neighbor.size()-1;i++)
				{
					nodeName = (String)neighbor.elementAt(i);
					if(nonZeroWNodes.contains(nodeName))
					{
						weight = inputGraph.NodeWeight(nodeName);
						id = nonZeroWNodes.indexOf(nodeName);
						Weights.set(id,weight);
					}
				}
			}
		}
	}
	/**
	 * Seeds clusters from the remaining node with the highest degree, using the same two-step
	 * expansion as WeightClusters.
	 */
	public void DegreeClusters(double density, double cp)
	{
		int dMoreThanZero = 1;
		int degree = 0;
		int id = 0;
		int nl = inputGraph.NodeList.size();
       		Vector Degrees = new Vector();
		Vector nonZeroDNodes = new Vector();
		// Degrees are measured on inputGraph after the weight pass removed its cluster edges, and
		// unlike weights they are never recomputed inside the loop.
		for(int i = 0; i <= nl - 1; i++)
		{
			degree = inputGraph.NodeDegree((String)inputGraph.NodeList.elementAt(i));
			if(degree > 0)
			{
				nonZeroDNodes.add(inputGraph.NodeList.elementAt(i));
				Degrees.add(degree);
			}
		}
		while(dMoreThanZero == 1)
		{
			int max = 0;
			Vector seed = new Vector();
			Vector FCluster;
			Vector Cluster;
			for(int i = 0; i <= Degrees.size() - 1; i++)
			{
				degree = (Integer)Degrees.elementAt(i);
				if(degree > max)
				{
					max = degree;
					id = i;
				}
			}
			if(max == 0)
			{
			
				dMoreThanZero = 0;
			}
			else
			{
				String nodeName = (String)nonZeroDNodes.elementAt(id);
				seed.add(nodeName);
				FCluster = inputGraph.MakeCluster(seed,density, cp); 
				Cluster = originalGraph.MakeCluster(FCluster,density, cp);
				AllClusters.add(Cluster);
				inputGraph.RemoveClusterEdges(Cluster);
				for(int i=0;i<=Cluster.size()-1;i++)
				{
					nodeName = (String)Cluster.elementAt(i);
					if(nonZeroDNodes.contains(nodeName))
					{
						id = nonZeroDNodes.indexOf(nodeName);
						nonZeroDNodes.removeElementAt(id);
						Degrees.removeElementAt(id);				
					}
				}
			}
		}
		cluster=AllClusters;
		cluster.sort(new MyCompare());		
		
	}
	/**
	 * Reads one line per node, each listing that node's neighbour numbers separated by spaces or
	 * tabs, and stores the result as maingraph.
	 */
	public graph GraphReadMatis(String FN) throws IOException
	{
		Vector NodeList=new Vector();
		Hashtable AdjList=new Hashtable();
	 	BufferedReader stdin = new BufferedReader(new FileReader(FN));
	 	String Interaction;
		List sa=null;
		String nodename="";

		String temp="";
		int cnt=1;
		// each non-comment line holds the neighbours of node number cnt (starting at 1)
		try
		{
		while((Interaction = stdin.readLine()) != null)
		{
			// Lines starting with % or # are skipped; an empty line is a node with no neighbours.
			if(Interaction.startsWith("%")|| Interaction.startsWith("#"))
				continue;
			nodename=String.valueOf(cnt);
			NodeList.add(nodename);
			sa=new ArrayList();
			for(int i=0;i<Interaction.length();i++)
			{
				// Every character is appended, and separators are removed by trim when the token
				// is flushed at a space, a tab or the last character, so empty tokens are dropped.
				if(Interaction.charAt(i) != ' ' || Interaction.charAt(i) != '\t') 
					temp=temp+Interaction.charAt(i);	
				if(Interaction.charAt(i) == ' '||Interaction.charAt(i) == '\t'||i==Interaction.length()-1)
				{  
					if(!temp.trim().equals(""))
						sa.add(temp.trim());	
					
						
					temp="";
				}
			}
			// Neighbour lists are stored exactly as written; no reverse edges are added.
			Vector neighborList=new Vector();
			neighborList.addAll(sa );
			AdjList.put(nodename,neighborList);
			cnt=cnt+1;
		}
		}finally
		{
			stdin.close();
		}
		maingraph=new graph(NodeList,AdjList);
		
		return maingraph;
	}
	
				
	
	/**
	 * Reads an edge list with one tab-separated pair per line into a graph with undirected
	 * adjacency and stores it as maingraph.
	 */
	public graph GraphRead(String FN) throws IOException
	{
		Vector edgeL=new Vector();
	       int intr = 0;
	       BufferedReader stdin = new BufferedReader(new FileReader(FN));
	       String Interaction;
	       try
	       {
	       while((Interaction = stdin.readLine()) != null)
	           {
	               edgeL.add(Interaction);
	               intr++;
	           }
	       }finally
	       {
	       stdin.close();
	       }
	       String Protintr1[][] = new String[intr][2];
	       String Protintr2[][] = new String[intr][2];
	       int kept=0;
	       int skip=0;
	       for(int i=0;i<=intr-1;i++)
	       {
	        	try
	        	{
	        		// Only the first two tab-separated fields are used. A line with fewer prints
	        		// its index and is skipped below.
	        		StringTokenizer tok = new StringTokenizer((String)edgeL.get(i),"\t");
		        	Protintr1[i][0] = tok.nextToken().trim();
		         	Protintr1[i][1] = tok.nextToken().trim();
	        	}catch (Exception e)
	        	{
	        		// A line without two fields leaves Protintr1[i][1] null, so the next loop
	        		// skips it.
	        		System.out.println(i);
	        	}
	       	
	    	}
	    	// drop self loops and duplicate edges in either direction
	    	for(int i=0;i<=intr-1;i++)
	        	{
	        	if(Protintr1[i][1]==null)
	        		continue;
	        	skip=0;
	        	// Running j up to kept compares against the empty slot Protintr2[kept];
	        	// equals(null) is false, and the self-loop test inside still runs when no edge is
	        	// kept yet.
	        	for(int j=0;j<=kept;j++)
	        	{
	        	if((Protintr1[i][0].equals(Protintr1[i][1])))
	        		{
	                		skip=1;
	                		break;
	        		}
	        	if(((Protintr1[i][0].equals(Protintr2[j][0])) && (Protintr1[i][1].equals(Protintr2[j][1]))) || (((Protintr1[i][0].equals(Protintr2[j][1]))) && (Protintr1[i][1].equals(Protintr2[j][0]))))
	        		{
	                		skip=1;
	                		break;
	        		}
	        		
	        	}
	                if(skip==0)
	                {
	               		for(int ss=0;ss<=1;ss++)
	               				Protintr2[kept][ss]=Protintr1[i][ss];
	               				kept++;
	               	}
	  
	    	}
		      intr=kept;
	              Vector NodeList=new Vector();
	              String A="";
	              String B="";
	              // Nodes are listed in order of first appearance in the kept edges.
	              for(int i=0;i<=intr-1;i++)
	              	{
		               A=Protintr2[i][0];
		               B=Protintr2[i][1];
		               if(!NodeList.contains(A))NodeList.add(A);
		               if(!NodeList.contains(B))NodeList.add(B);
		      }
	              Hashtable AdjList=new Hashtable();
	              for(int i=0;i<=NodeList.size()-1;i++)
	              {
	               Vector neighborList=new Vector();
	               A=(String)NodeList.elementAt(i);
	               // Each kept edge is added to both endpoints. Example: lines "A\tB", "B\tA" and
	               // "A\tA" keep only A-B, giving A:[B] and B:[A].
	               for(int j=0;j<=intr-1;j++)
	           		{
	                 	if(A.equals(Protintr2[j][0])) 
	                  		{
	                     		neighborList.add(Protintr2[j][1]);
	                  		}
	                 	if(A.equals(Protintr2[j][1]))
	                  		{
	                     		neighborList.add(Protintr2[j][0]);
	                  		}
	           		}
	               		AdjList.put(A,neighborList);
	       		}
	              maingraph=new graph(NodeList,AdjList);
	             return maingraph;
		}
		/**
		 * Same parsing as GraphRead, but it takes the lines from the toString of each list item
		 * and skips short lines by counting tokens.
		 */
		public graph GraphReadal(ArrayList fn)
		{
			Vector edgeL=new Vector();
	          
	       		int intr = 0;
	       		for (Object temp:fn)
	       		{
	               		edgeL.add(temp.toString());
	               		intr++;
	               
	           	}
	       		String Protintr1[][] = new String[intr][2];
	       		String Protintr2[][] = new String[intr][2];
	       		int kept=0;
	       		int skip=0;
	       		for(int i=0;i<=intr-1;i++)
	       		{
	        			// A line with fewer than two tab-separated fields is skipped.
	        			StringTokenizer tok = new StringTokenizer((String)edgeL.get(i),"\t");
	        			if(tok.countTokens()<2)
	        				continue;
		        		Protintr1[i][0] = tok.nextToken().trim();
		         		Protintr1[i][1] = tok.nextToken().trim();
	   	    	}
	    		// drop self loops and duplicate edges in either direction
	    		for(int i=0;i<=intr-1;i++)
	        	{
	        		if(Protintr1[i][1]==null)
	        			continue;
	        		skip=0;
	        		for(int j=0;j<=kept;j++)
	        		{
	        			if((Protintr1[i][0].equals(Protintr1[i][1])))
	        			{
	                			skip=1;
	                			break;
	        			}
	        			if(((Protintr1[i][0].equals(Protintr2[j][0])) && (Protintr1[i][1].equals(Protintr2[j][1]))) || (((Protintr1[i][0].equals(Protintr2[j][1]))) && (Protintr1[i][1].equals(Protintr2[j][0]))))
	        			{
	                			skip=1;
	                			break;
	        			}
	        		
	        		}
	                	if(skip==0)
	                	{
	               			for(int ss=0;ss<=1;ss++)
	               				Protintr2[kept][ss]=Protintr1[i][ss];
	               			kept++;
	               		}
	  
	    		}
		      	intr=kept;
	              	Vector NodeList=new Vector();
	              	String A="";
	              	String B="";
	              	for(int i=0;i<=intr-1;i++)
	              	{
	               		A=Protintr2[i][0];
	               		B=Protintr2[i][1];
	               		if(!NodeList.contains(A))NodeList.add(A);
	               		if(!NodeList.contains(B))NodeList.add(B);
	              	}
	              	Hashtable AdjList=new Hashtable();
	              	for(int i=0;i<=NodeList.size()-1;i++)
	              	{
	               		Vector neighborList=new Vector();
	               		A=(String)NodeList.elementAt(i);
	               		for(int j=0;j<=intr-1;j++)
	           			{
	                 			if(A.equals(Protintr2[j][0])) 
	                  			{
	                     				neighborList.add(Protintr2[j][1]);
	                  			}
	                 			if(A.equals(Protintr2[j][1]))
	                  			{
	                     				neighborList.add(Protintr2[j][0]);
	                  			}
	           			}
	               			AdjList.put(A,neighborList);
	       			}
	              	maingraph=new graph(NodeList,AdjList);
	             return maingraph;
		}
	
	/**
	 * Builds maingraph from gph's node and adjacency lists and sets its coordinates for a window
	 * sized from clsWindow.xwidth and clsWindow.yheight.
	 */
	public void graphset(graph gph)
	{
		maingraph=new graph(gph.NodeList,gph.AdjList);
		maingraph.setcoordinate(clsWindow.xwidth-10, clsWindow.yheight-25);
	}

}
