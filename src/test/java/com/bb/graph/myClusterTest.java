/*
 * Tests myCluster's three readers and each menu job in the order the window runs them. The static
 * helpers cliques and v also serve graphTest: cliques reads the 13-edge list, sets it as
 * maingraph, then runs createcluster.
 */
package com.bb.graph;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * One test a job, as the window runs them, on two 4-node cliques a-d and e-h joined by the edge d-e.
 */
class myClusterTest
{
	@TempDir
	Path dir;
	
	static myCluster cliques(double density,double cp)
	{
		myCluster m=new myCluster();
		m.graphset(m.GraphReadal(new ArrayList(List.of("a\tb","a\tc","a\td","b\tc","b\td","c\td","d\te","e\tf","e\tg","e\th","f\tg","f\th","g\th"))));
		m.createcluster(density,cp);
		return m;
	}
	
	/**
	 * Vector.equals compares elements in order, so expected orders matter.
	 */
	static Vector v(Object... s)
	{
		return new Vector(Arrays.asList(s));
	}
	
	@Test
	void readsEdgeListDroppingLoopsRepeatsAndShortLines() throws Exception
	{
		Path f=dir.resolve("edges.txt");
		// Mixes a reversed repeat b-a, an empty line, the loop a-a, a one-field line and a third
		// field. Each edge should appear once, and the third field is not part of any adjacency.
		Files.writeString(f,"a\tb\nb\ta\n\na\ta\nlonely\nb\tc\t0.9\nc\ta\n");
		graph g=new myCluster().GraphRead(f.toString());
		assertEquals(v("a","b","c"),g.NodeList);
		assertEquals(v("b","c"),g.AdjList.get("a"));
		assertEquals(v("a","c"),g.AdjList.get("b"));
		// c lists b before a because b-c is read before c-a.
		assertEquals(v("b","a"),g.AdjList.get("c"));
	}
	
	@Test
	void readsMatisFileWithCommentsAndEmptyLine() throws Exception
	{
		Path f=dir.resolve("adj.txt");
		// After the % and # comment lines are skipped, the expected lists follow the remaining
		// lines: line i holds node i's neighbours. Space, tab and double space all separate
		// entries, and the empty line gives node 3.
		Files.writeString(f,"% comment\n2 3\n1\t3\n\n# comment\n1  2\n");
		graph g=new myCluster().GraphReadMatis(f.toString());
		assertEquals(v("1","2","3","4"),g.NodeList);
		assertEquals(v("2","3"),g.AdjList.get("1"));
		assertEquals(v("1","3"),g.AdjList.get("2"));
		// The lists are kept as written, so node 3 stays empty although nodes 1 and 2 name it.
		assertEquals(v(),g.AdjList.get("3"));
		assertEquals(v("1","2"),g.AdjList.get("4"));
	}
	
	@Test
	void readsPastedLinesSkippingShortOnes()
	{
		graph g=new myCluster().GraphReadal(new ArrayList(List.of("x\ty","","y\tz","x","z\ty")));
		assertEquals(v("x","y","z"),g.NodeList);
		assertEquals(v("x","z"),g.AdjList.get("y"));
	}
	
	@Test
	void networkViewPlacesEveryNodeInTheWindow()
	{
		myCluster m=cliques(0.5,0.3);
		m.graphset(m.maingraph);
		assertEquals(8,m.maingraph.nodeAbt.size());
		for(graphColCor c:m.maingraph.nodeAbt.values())
			assertTrue(c.x>=0 && c.x<clsWindow.xwidth-10 && c.y>=0 && c.y<clsWindow.yheight-25);
	}
	
	@Test
	void findsOverlappingClustersLargestFirst()
	{
		myCluster m=cliques(0.5,0.3);
		// d sits in both clusters. The 5-node cluster comes first because it is larger.
		assertEquals(v(v("e","d","f","g","h"),v("a","b","c","d")),m.cluster);
		assertEquals(List.of(1,2),m.clusterno);
		// at density 0.7 the second clique cannot take d, which is left in a cluster with e
		assertEquals(v(v("a","b","c","d"),v("f","e","g","h"),v("e","d")),cliques(0.7,0.3).cluster);
	}
	
	@Test
	void filterDropsClustersOverlappingAboveThreshold()
	{
		myCluster m=cliques(0.7,0.3);
		// [e,d] scores 1/(2*4) = 0.125 against each clique; only a score above the threshold drops it
		m.filtercluster(0.125);
		// 0.125 is not above the threshold, so nothing is dropped. At 0.1 [e,d] goes and the
		// others are numbered 1 and 2.
		assertEquals(3,m.cluster.size());
		m.filtercluster(0.1);
		assertEquals(v(v("a","b","c","d"),v("f","e","g","h")),m.cluster);
		assertEquals(List.of(1,2),m.clusterno);
	}
	
	@Test
	void filterBySizeKeepsNumbers()
	{
		myCluster m=cliques(0.7,0.3);
		// Size bounds 2 and 3 keep only [e,d], which keeps its number 3.
		m.filterclustercmb(2,3);
		assertEquals(v(v("e","d")),m.cluster);
		assertEquals(List.of(3),m.clusterno);
	}
	
	@Test
	void removesClustersByNumber()
	{
		myCluster m=cliques(0.7,0.3);
		m.filterclustersel(new ArrayList(List.of(1,3)));
		assertEquals(v(v("f","e","g","h")),m.cluster);
		assertEquals(List.of(2),m.clusterno);
	}
	
	@Test
	void joinsOverlappingClusters()
	{
		myCluster m=cliques(0.7,0.3);
		// At 0.1, [e,d] merges into the a-d clique, and the merged cluster takes its place.
		m.clusterjoin(0.1);
		m.setclusterno();
		assertEquals(v(v("e","d","a","b","c"),v("f","e","g","h")),m.cluster);
		assertEquals(List.of(1,2),m.clusterno);
		// at 0 joining stops, with nothing lost, once no pair overlaps
		m=cliques(0.7,0.3);
		m.clusterjoin(0);
		assertEquals(v(v("e","d","a","b","c"),v("f","e","g","h")),m.cluster);
	}
	
	@Test
	void clusterViewsPlaceNodesInTheirRegionAndSharedNodesRed()
	{
		myCluster m=cliques(0.5,0.3);
		for(int view=1;view<=3;view++)
		{
			if(view==1)
				m.setclustercoor(clsWindow.xwidth,clsWindow.yheight);
			else if(view==2)
				m.setclustercoorcir(clsWindow.xwidth,clsWindow.yheight);
			else
				m.setclustercoorcirrand(clsWindow.xwidth,clsWindow.yheight);
			assertEquals(8,m.maingraph.nodeAbt.size());
			for(int i=0;i<=1;i++)
			{
				region r=m.frmregion.get(i);
				for(Object n:(Vector)m.cluster.get(i))
				{
					graphColCor c=m.maingraph.nodeAbt.get(n);
					// At density 0.5, d belongs to both cliques, so it is red. Every other node
					// must have cluster i's colour and lie strictly inside region i.
					if(n.equals("d"))
						assertEquals(Color.RED,c.col);
					else
						assertTrue(c.col.equals(mcolors.getcolor(i)) && c.x>r.xul && c.x<r.xlr && c.y>r.yul && c.y<r.ylr);
				}
			}
		}
	}
}
