package com.ibm.tsiem.util;

import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
* Implementation of directed graphs with topological ordering.
*/
public class Graph
{
   /**
   * Nodes
   */
   private Map /*<String,Node>*/ d_nodes = new HashMap();

   static final int WHITE = 0;
   static final int GREY = 1;
   static final int BLACK = 2;

   /**
    * Equality and hashing use only d_name, so two objects with the same string form count as one
    * node.
    */
   private class Node
   {
      String d_name;
      Object d_object;
      Set /*<Node>*/ d_targets = new HashSet();
      int d_color = WHITE;

      Node(Object object)
      {
         /*
         * Associated objects are unique by toString.
         * The actual object is associated but if for example,
         * there are Strings, then obj = "foo" and obj2 = "foo",
         * will not represent two distinct objects in the graph.
         */
         d_name = String.valueOf(object);
         d_object = object;
      }

      void addTarget(Node n)
      {
         d_targets.add(n);
      }

      public int hashCode()
      {
         return d_name.hashCode();
      }

      public boolean equals(Object obj)
      {
         return d_name.equals(((Node)obj).d_name);
      }

      public String toString()
      {
         String s = "[";
         Node n;
         for( Iterator it = d_targets.iterator(); it.hasNext(); )
         {
            n = (Node)it.next();
            s += n.d_name;
            if( it.hasNext() )
               s += ",";
         }
         s += "]";
         return s;
      }
   }

   /**
    * Returns the existing node when the name is already present, so the object first added under a
    * name is kept and later ones are dropped.
    */
   public Node addNode(Object object)
   {
      Node node = new Node(object);
      if( d_nodes.containsKey(node.d_name) )
         node = (Node)d_nodes.get(node.d_name);
      else
         d_nodes.put(node.d_name, node);
      return node;
   }

   public static class GraphException extends RuntimeException
   {
      GraphException()
      {
      }
      GraphException(String msg)
      {
         super(msg);
      }
   }

   /**
   * Recursive function to return all nodes in their topological sort order.
   * Algorithm requires 3 different colors.
   * <pre>
   * Classic algo:
   * DFS(G)
   *   for each vertex u in V
   *       color[u] <- WHITE
   *   for each vertex u in V
   *        if color[u] = WHITE
   *           DFSVisit(u, color)
   *
   * DFSVisit( u,color)
   *    color[u] <- GRAY  // From white to gray, we have touched this node
   *    for each v adjacent to u
   *        if color[v] = WHITE
   *           DFSVisit( v, color)
   *    color[u] <- BLACK // From gray to black, we are finished with this node
   *
   *    push(u)       // Pushing a BLACK node onto stack
   * </pre>
   * Note:
   * <pre>
   * 1. We ignore the stack and reverse the order of the list instead.
   * 2. We ignore the black nodes.
   * 3. We use color to specify whether or not the node has been processed.
   *    White = 0, grey > 0
   * </pre>
   * @param node is the node about to be processed
   * @param sorted is the input list where nodes will be appened in sorted order
   */
   private void topologicalSort(Node node, List sorted)
   {
      node.d_color = GREY; // We have touched this node

      Iterator it = node.d_targets.iterator();
      Node n;
      while( it.hasNext() )
      {
         n = (Node)it.next();
         // GREY targets are skipped, so a cycle does not throw or loop; its edges are just not
         // honoured in the order. Check isCyclic() first when this matters.
         if( n.d_color == WHITE ) // White = unvisited
            topologicalSort(n, sorted);
      }
      // Inserting at the front after all targets are done puts each node before everything it
      // points to. With edges a->b and b->c the list becomes [a, b, c].
      sorted.add(0, node.d_object);
      node.d_color = BLACK;
   }

   /**
   * @return a list of objects in their topological sort order
   */
   public List topologicalSort()
   {
      // Sort d_nodes so that we get consistent order from run to run
      Map nodes =
         new TreeMap(
            new Comparator()
            {
               // The map is keyed by node name, so roots are visited in descending name order.
               // Since each visit prepends, unrelated nodes come out in ascending name order, for
               // example [a, b] for an edgeless graph of a and b.
               public int compare(Object a, Object b) // Sort in reverse order
               {
                  return ((Comparable)b).compareTo(a);
               }
            });
      // The copy is sorted because HashMap iteration order is not fixed.
      nodes.putAll(d_nodes);

      Iterator it = nodes.values().iterator();
      while( it.hasNext() )
         ((Node)it.next()).d_color = WHITE; // Mark all nodes as WHITE

      /*
      * The visited state is kept on the nodes themselves, so
      * topologicalSort() is not thread safe.
      */
      List sorted = new LinkedList();
      Node node;
      for( it = nodes.values().iterator(); it.hasNext(); )
      {
         node = (Node)it.next();
         if( node.d_color == WHITE )
            topologicalSort(node, sorted);
      }
      return sorted;
   }

   /**
   * Add a directed edge from the source to the target.
   * Missing nodes are created.
   */
   public void addDirectedEdge(Object source, Object target)
   {
      Node s = addNode(source);
      Node t = addNode(target);
      s.addTarget(t);
   }

   /**
   * Recursively check for cycles. If a cycle is detected, then the
   * topological sort will never complete.
   */
   private boolean isCyclic(Node node)
   {
      boolean cyclic = false;
      // BLACK marks the nodes on the current path, not finished ones. Reaching a BLACK target
      // means an edge back into the path.
      node.d_color = BLACK;
      for( Iterator it = node.d_targets.iterator(); it.hasNext() && !cyclic; )
      {
         Node target = (Node)it.next();
         if( target.d_color == BLACK)
            return true;
         cyclic = isCyclic(target);
      }
      // The colour is reset on the way back so shared descendants can be reached again along
      // another path. This explores every path and can take exponential time on dense acyclic
      // graphs.
      node.d_color = WHITE;
      return cyclic;
   }

   /** check if the graph is cyclic */
   public boolean isCyclic()
   {
      // Nodes may still be BLACK or GREY after topologicalSort(), so they are reset before the
      // check.
      for( Iterator it = d_nodes.values().iterator(); it.hasNext(); )
         ((Node)it.next()).d_color = WHITE; // Make sure all nodes are WHITE
      /*
      * Resetting the colors first makes sure that this function can be called
      * multiple times and still produce the same results.
      */
      boolean cyclic = false;
      for( Iterator it = d_nodes.values().iterator(); it.hasNext() && !cyclic; )
         cyclic = isCyclic((Node)it.next());
      return cyclic;
   }

   public String toString()
   {
      return "nodes:" + d_nodes.toString();
   }
}
