/*
 * Checks graph's cluster growth and edge removal on the two-clique network from
 * myClusterTest.cliques.
 */
package com.bb.graph;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class graphTest
{
	@Test
	void makeClusterStopsAtDensityAndClusterPropertyThresholds()
	{
		graph g=myClusterTest.cliques(0.5,0.3).maingraph;
		// e joins a-d with density 7/10 = 0.7 and cluster property 1/(1*4) = 0.25
		assertEquals(myClusterTest.v("a","b","c","d","e"),g.MakeCluster(myClusterTest.v("a"),0.7,0.25));
		// Raising density to 0.71, or the property to 0.26, above e's values stops growth at the
		// first clique.
		assertEquals(myClusterTest.v("a","b","c","d"),g.MakeCluster(myClusterTest.v("a"),0.71,0.25));
		assertEquals(myClusterTest.v("a","b","c","d"),g.MakeCluster(myClusterTest.v("a"),0.7,0.26));
	}
	
	@Test
	void removingClusterEdgesClearsWeights()
	{
		graph g=myClusterTest.cliques(0.5,0.3).maingraph;
		// Neighbours a, b and c each share 2 neighbours with d, and e shares none: 2+2+2+0 = 6.
		assertEquals(6,g.NodeWeight("d"));
		g.RemoveClusterEdges(myClusterTest.v("a","b","c","d"));
		assertEquals(myClusterTest.v(),g.AdjList.get("a"));
		assertEquals(myClusterTest.v("e"),g.AdjList.get("d"));
		assertEquals(0,g.NodeWeight("d"));
		// f, g and h each still share 2 neighbours with e, which gives 6.
		assertEquals(6,g.NodeWeight("e"));
	}
}
