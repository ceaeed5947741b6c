/*
 * Checks that XMLCar writes car_sale.xml and that the written file validates against car.xsd.
 * setUp swaps System.out for an in-memory buffer before each test and tearDown restores the saved
 * stream, keeping XMLCar's console output out of the run log.
 */
package test.java.org.activity14;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import main.java.org.activity14.XMLCar;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.java.org.TestUtils;

public class XMLCarTest {

	public static final String RELATIVE_PATH_TO_GENERATED_XML = "./src/main/java/org/activity14/car_sale.xml";
	public static final String RELATIVE_PATH_TO_XSD = "./src/main/java/org/activity14/car.xsd";
	private static Logger logger = Logger.getLogger(XMLCarTest.class.getName());

	private final ByteArrayOutputStream outContent = new ByteArrayOutputStream();
	private final PrintStream originalOut = System.out;
	
	@Before
	public void setUp() throws Exception {
		System.setOut(new PrintStream(outContent));
	}

	@After
	public void tearDown() throws Exception {
		System.setOut(originalOut);
	}

	@Test
	public void testMain() {
		XMLCar carMain = new XMLCar();
		
		try {
			// Removing any earlier file means validation checks only what this createXML call
			// wrote, not a leftover.
			Files.deleteIfExists(Paths.get(RELATIVE_PATH_TO_GENERATED_XML));
					
			Assert.assertTrue(carMain.createXML());
			Assert.assertTrue(carMain.validateXMLSchema(RELATIVE_PATH_TO_XSD, RELATIVE_PATH_TO_GENERATED_XML));
	
			logger.info("OK");
		} catch(Throwable e) {
			TestUtils.handleError(e);
		}
	}

}
