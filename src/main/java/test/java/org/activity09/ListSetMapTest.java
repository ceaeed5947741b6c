/*
 * Tests three ListSetMap operations: filtering one food array by another into a list, collapsing
 * an array with repeats into a set, and building a fixed food-to-count map. Expected values are
 * built with standard collections and compared through their equals methods, so the list check
 * depends on element order while the set and map checks do not.
 */
package test.java.org.activity09;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import junit.framework.AssertionFailedError;
import junit.framework.TestCase;

import main.java.org.activity09.ListSetMap;

import org.apache.log4j.Logger;
import org.junit.Test;

import test.java.org.TestUtils;

public class ListSetMapTest extends TestCase {
    private static Logger log = Logger.getLogger(ListSetMapTest.class.getName());

    @Test
    public void testFoodList() {
        try {
            ListSetMap l1 = new ListSetMap();
            String[] ffl = {"eggs", "fish", "bread", "orange"};
            String[] bf = {"fish", "bread"};
            String[] testArray = {"eggs", "orange"};
            List<String> testList = Arrays.asList(testArray);
            // Items of the first array that appear in the second are dropped and the rest keep
            // their order: removing fish and bread leaves eggs then orange.
            assertEquals(testList, l1.foodList(ffl, bf));

            String[] ffl2 = {"eggs", "fish", "bread", "orange"};
            String[] testArray2 = {"fish", "bread"};
            String[] bf2 = {"eggs", "orange"};
            testList = Arrays.asList(testArray2);
            // Swapping which items are excluded must leave the other pair, fish then bread.
            assertEquals(testList, l1.foodList(ffl2, bf2));
            log.info("OK");
        } catch (AssertionFailedError e) {
            TestUtils.handleError(e);
        }
    }

    @Test
    public void testRemoveDuplicatesSet() {
        try {
            ListSetMap s2 = new ListSetMap();
            String[] ffl = {"eggs", "fish", "bread", "eggs", "orange"};
            String[] testArray = {"eggs", "fish", "bread", "orange"};
            Set<String> testSet = new HashSet<>();
            Collections.addAll(testSet, testArray);
            // The repeated eggs must appear once, giving four distinct items.
            assertEquals(testSet, s2.removeDuplicatesSet(ffl));

            String[] ffl2 = {"eggs", "fish", "bread", "eggs"};
            String[] testArray2 = {"eggs", "fish", "bread"};
            testSet = new HashSet<>();
            Collections.addAll(testSet, testArray2);
            assertEquals(testSet, s2.removeDuplicatesSet(ffl2));
            log.info("OK");
        } catch (AssertionFailedError e) {
            TestUtils.handleError(e);
        }
    }

    @Test
    public void testCuantityMap() {
        try {
            ListSetMap m3 = new ListSetMap();
            HashMap<String, Integer> testMap = new HashMap<>();
            testMap.put("eggs", 10);
            testMap.put("candies", 8);
            testMap.put("fishes", 2);
            testMap.put("peanuts", 2);
            // quantityMap takes no input, so the expected contents are fixed: four keys with their
            // counts.
            assertEquals(testMap, m3.quantityMap());
            log.info("OK");
        } catch (AssertionFailedError e) {
            TestUtils.handleError(e);
        }
    }
}
