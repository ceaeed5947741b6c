package main.java.org.activity14;

import java.io.File;
import java.io.IOException;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Writes a car sale as an XML file and checks an XML file against an XML schema, with the JDK's
 * own XML APIs.
 */
public class XMLCar {
	/**
	 * Relative to the working directory. The folder must exist, or the transform fails and
	 * createXML returns false.
	 */
	public static final String XML_PATH = "src/main/java/org/activity14/car_sale.xml";
	/**
	 * Each row holds make, model, year and price, in the order createXML reads them. All are
	 * written as text.
	 */
	private static final String[][] CARS = {
			{ "Toyota", "Corolla", "2015", "9500.00" },
			{ "Volkswagen", "Golf", "2018", "14200.50" },
			{ "Volvo", "XC60", "2020", "31990.00" } };
	private static Logger logger = Logger.getLogger(XMLCar.class.getName());

	/**
	 * Writes the cars for sale to {@link #XML_PATH}: a carSale root holding one car element, with
	 * make, model, year and price, for each car.
	 *
	 * @return true when the file is written, false when it could not be
	 */
	public boolean createXML() {
		try {
			// newDocument makes an empty document; nothing is read or parsed.
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element root = doc.createElement("carSale");
			doc.appendChild(root);
			for (String[] car : CARS) {
				Element carElement = doc.createElement("car");
				addChild(doc, carElement, "make", car[0]);
				addChild(doc, carElement, "model", car[1]);
				addChild(doc, carElement, "year", car[2]);
				addChild(doc, carElement, "price", car[3]);
				root.appendChild(carElement);
			}
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			// Puts each element on its own line instead of one long line.
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			// Overwrites any file already at the path.
			transformer.transform(new DOMSource(doc), new StreamResult(new File(XML_PATH)));
			return true;
		} catch (ParserConfigurationException | TransformerException e) {
			// Only these two failures are caught; they are logged and reported as false.
			logger.error("Could not write " + XML_PATH, e);
			return false;
		}
	}

	/**
	 * Adds to parent a child element of the given name that holds the text.
	 */
	private void addChild(Document doc, Element parent, String name, String text) {
		Element child = doc.createElement(name);
		// The text is escaped when written, so an & or a < in it stays text.
		child.setTextContent(text);
		parent.appendChild(child);
	}

	/**
	 * Checks the XML file against the schema.
	 *
	 * @param xsd path of the schema file
	 * @param xml path of the XML file
	 * @return true when the file is valid, false when it is not or cannot be read
	 */
	public boolean validateXMLSchema(String xsd, String xml) {
		try {
			// The schema is compiled anew on every call. Invalid content and unreadable files both
			// throw and give false.
			SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(new File(xsd))
					.newValidator().validate(new StreamSource(new File(xml)));
			return true;
		} catch (SAXException | IOException e) {
			logger.error(xml + " is not valid against " + xsd, e);
			return false;
		}
	}
}
