/*
 * Builds the Swing window where menu jobs load a network, find and edit clusters, and pick how the
 * canvas draws them. Each menu item wraps a job lambda in item, which turns a
 * CancellationException from ask, choose or the paste dialog into a quiet stop, shows any other
 * exception in a dialog, and then repaints. Loading replaces mc and gread together. Cluster jobs
 * act on the current mc and end in clusterview, which lays nodes out by cview and sets clusters.
 * Painting calls draw, which reads mc.maingraph's positions and, when clusters is set,
 * mc.frmregion and mc.clusterno.
 */
package com.bb.graph;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.CancellationException;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * The main window: its menus run myCluster's jobs, and its drawing area shows maingraph, with
 * each cluster's region in a cluster view.
 */
public class clsWindow extends JFrame
{
	/**
	 * The canvas size, also passed to every layout call and read by the tests as the window
	 * bounds.
	 */
	static int xwidth=1000,yheight=700;
	myCluster mc=new myCluster();
	/**
	 * Kept so View > Network can lay the loaded graph out again with graphset.
	 */
	graph gread;
	// 1 clusters, 2 on circles, 3 on random circles; clusters tells whether a cluster view shows
	int cview=1;
	boolean clusters=false;
	JPanel canvas=new JPanel()
	{
		protected void paintComponent(Graphics g)
		{
			super.paintComponent(g);
			draw(g);
		}
	};
	
	interface job
	{
		void run() throws Exception;
	}
	
	public clsWindow()
	{
		super("Interaction network clusters");
		canvas.setPreferredSize(new Dimension(xwidth,yheight));
		canvas.setBackground(Color.WHITE);
		add(canvas);
		JMenuBar mb=new JMenuBar();
		JMenu file=new JMenu("File"),cl=new JMenu("Cluster"),view=new JMenu("View");
		mb.add(file);
		mb.add(cl);
		mb.add(view);
		setJMenuBar(mb);
		// The file is read into a new myCluster before shownetwork runs, so a read that throws
		// leaves mc and gread as they were.
		item(file,"Open edge list...",() -> {String f=choose(); myCluster m=new myCluster(); shownetwork(m,m.GraphRead(f));});
		item(file,"Open Matis file...",() -> {String f=choose(); myCluster m=new myCluster(); shownetwork(m,m.GraphReadMatis(f));});
		item(file,"Paste edge list...",() ->
		{
			JTextArea ta=new JTextArea(15,40);
			if(JOptionPane.showConfirmDialog(this,new JScrollPane(ta),"One edge a line, fields split by a tab",JOptionPane.OK_CANCEL_OPTION)!=JOptionPane.OK_OPTION)
				throw new CancellationException();
			myCluster m=new myCluster();
			// Each line of the pasted text becomes one entry, passed as a resizable ArrayList
			// rather than the fixed-size Arrays.asList view.
			shownetwork(m,m.GraphReadal(new ArrayList(Arrays.asList(ta.getText().split("\n")))));
		});
		// Density is asked first, then the cluster property; cancelling either prompt throws
		// before createcluster runs.
		item(cl,"Find clusters...",() -> {double d=Double.parseDouble(ask("Density")); mc.createcluster(d,Double.parseDouble(ask("Cluster property"))); clusterview();});
		item(cl,"Filter overlapping...",() -> {mc.filtercluster(Double.parseDouble(ask("Overlap"))); clusterview();});
		item(cl,"Filter by size...",() -> {int f=Integer.parseInt(ask("From size")); mc.filterclustercmb(f,Integer.parseInt(ask("To size"))); clusterview();});
		item(cl,"Remove clusters...",() ->
		{
			ArrayList<Integer> sl=new ArrayList<Integer>();
			// The regex splits on any run of spaces or commas, so "1, 3 3" gives 1, 3, 3. A token
			// that is not a number throws NumberFormatException, which item shows as an error.
			for(String s:ask("Cluster numbers, split by spaces or commas").trim().split("[\\s,]+"))
			{
				// only the numbers shown: filterclustersel pairs sl with clusterno
				Integer no=Integer.valueOf(s);
				if(mc.clusterno.contains(no) && !sl.contains(no))
					sl.add(no);
			}
			Collections.sort(sl);
			mc.filterclustersel(sl);
			clusterview();
		});
		// Renumbers after joining, as the join test also does.
		item(cl,"Join overlapping...",() -> {mc.clusterjoin(Double.parseDouble(ask("Overlap"))); mc.setclusterno(); clusterview();});
		// Setting clusters to false stops draw from framing cluster regions.
		item(view,"Network",() -> {mc.graphset(gread); clusters=false;});
		String views[]={"Clusters","Clusters on circles","Clusters on random circles"};
		for(int i=0;i<=views.length-1;i++)
		{
			// The loop index is copied into v because the lambda may capture only an effectively
			// final variable; v runs 1 to 3, matching cview's codes.
			int v=i+1;
			item(view,views[i],() -> {cview=v; clusterview();});
		}
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		pack();
	}
	
	// runs j from a menu item; Cancel ends it quietly, any other failure is shown
	void item(JMenu m,String name,job j)
	{
		JMenuItem it=new JMenuItem(name);
		it.addActionListener(ev ->
		{
			try
			{
				j.run();
			}catch(CancellationException e)
			{
			}catch(Exception e)
			{
				JOptionPane.showMessageDialog(this,e.toString(),name,JOptionPane.ERROR_MESSAGE);
			}
			// Repaints after every job, including one that was cancelled or failed.
			canvas.repaint();
		});
		m.add(it);
	}
	
	String ask(String what)
	{
		// Cancel or closing the dialog gives null. An empty answer passes on and fails later when
		// it is parsed.
		String s=JOptionPane.showInputDialog(this,what);
		if(s==null)
			throw new CancellationException();
		return s;
	}
	
	String choose()
	{
		JFileChooser fc=new JFileChooser(".");
		if(fc.showOpenDialog(this)!=JFileChooser.APPROVE_OPTION)
			throw new CancellationException();
		return fc.getSelectedFile().getPath();
	}
	
	void shownetwork(myCluster m,graph g)
	{
		// Swapping mc drops the old clusters along with the old object.
		mc=m;
		gread=g;
		clusters=false;
		mc.graphset(g);
	}
	
	void clusterview()
	{
		// Any cview other than 1 or 2 uses the random-circles layout.
		if(cview==1)
			mc.setclustercoor(xwidth,yheight);
		else if(cview==2)
			mc.setclustercoorcir(xwidth,yheight);
		else
			mc.setclustercoorcirrand(xwidth,yheight);
		clusters=true;
	}
	
	void draw(Graphics g)
	{
		if(mc.maingraph==null)
			return;
		Map<String,graphColCor> at=mc.maingraph.nodeAbt;
		g.setColor(Color.LIGHT_GRAY);
		// Edges are drawn first so nodes and labels paint over them. An edge whose ends both list
		// each other is drawn twice, and an edge with an unplaced end is skipped.
		for(Object n:mc.maingraph.NodeList)
		{
			for(Object v:(Vector)mc.maingraph.AdjList.get(n))
			{
				if(at.get(n)!=null && at.get(v)!=null)
					g.drawLine(at.get(n).x,at.get(n).y,at.get(v).x,at.get(v).y);
			}
		}
		for(Map.Entry<String,graphColCor> e:at.entrySet())
		{
			graphColCor c=e.getValue();
			g.setColor(c.col);
			// The offset of 3 centres the 7-pixel dot on (x,y).
			g.fillOval(c.x-3,c.y-3,7,7);
			g.drawString(e.getKey(),c.x+5,c.y-3);
		}
		g.setColor(Color.GRAY);
		// Relies on frmregion and clusterno having an entry for each cluster index.
		for(int i=0;clusters && i<=mc.cluster.size()-1;i++)
		{
			region r=mc.frmregion.get(i);
			g.drawRect(r.xul,r.yul,r.xlr-r.xul,r.ylr-r.yul);
			g.drawString(String.valueOf(mc.clusterno.get(i)),r.xul+3,r.yul+12);
		}
	}
	
	public static void main(String[] args)
	{
		// Builds and shows the window on the Swing event thread.
		SwingUtilities.invokeLater(() -> new clsWindow().setVisible(true));
	}
}
