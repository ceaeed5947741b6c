/*
 * Drives the ColorSlider window through five slider settings: black, pure red, pure green, pure
 * blue and white. After each setting it checks that every slider reports the value just given,
 * then calls change_color and pauses half a second. The frame is shown first and disposed in
 * finally, so it closes whether the steps pass or throw.
 */
package test.java.org.activity19;

import main.java.org.activity19.ColorSlider;

import org.apache.log4j.Logger;
import org.junit.Assert;
import org.junit.Test;

import test.java.org.TestUtils;

public class ColorSliderTest {

	/**
	 * Never assigned; Thread.sleep is static, so the calls made through this field run as
	 * Thread.sleep and do not dereference it.
	 */
	Thread testThread;
	private static Logger logger = Logger.getLogger(ColorSliderTest.class.getName());
	
	@Test
	public void testColorSlider(){
		ColorSlider cs = new ColorSlider();
		try{
			cs.frmColorSlider.setVisible(true);
			cs.red_slider.setValue(0);
			cs.green_slider.setValue(0);
			cs.blue_slider.setValue(0);
			Assert.assertEquals(0, cs.red_slider.getValue());
			Assert.assertEquals(0, cs.green_slider.getValue());
			Assert.assertEquals(0, cs.blue_slider.getValue());
			// Applies the three slider values just checked; the 500 ms sleep that follows keeps
			// each colour on screen before the next setting.
			cs.change_color();
			testThread.sleep(500);
			
			cs.red_slider.setValue(255);
			cs.green_slider.setValue(0);
			cs.blue_slider.setValue(0);
			Assert.assertEquals(255, cs.red_slider.getValue());
			Assert.assertEquals(0, cs.green_slider.getValue());
			Assert.assertEquals(0, cs.blue_slider.getValue());
			cs.change_color();
			testThread.sleep(500);
			
			cs.red_slider.setValue(0);
			cs.green_slider.setValue(255);
			cs.blue_slider.setValue(0);
			Assert.assertEquals(0, cs.red_slider.getValue());
			Assert.assertEquals(255, cs.green_slider.getValue());
			Assert.assertEquals(0, cs.blue_slider.getValue());
			cs.change_color();
			testThread.sleep(500);
			
			cs.red_slider.setValue(0);
			cs.green_slider.setValue(0);
			cs.blue_slider.setValue(255);
			Assert.assertEquals(0, cs.red_slider.getValue());
			Assert.assertEquals(0, cs.green_slider.getValue());
			Assert.assertEquals(255, cs.blue_slider.getValue());
			cs.change_color();
			testThread.sleep(500);
			
			
			cs.red_slider.setValue(255);
			cs.green_slider.setValue(255);
			cs.blue_slider.setValue(255);
			Assert.assertEquals(255, cs.red_slider.getValue());
			Assert.assertEquals(255, cs.green_slider.getValue());
			Assert.assertEquals(255, cs.blue_slider.getValue());
			cs.change_color();
			testThread.sleep(500);
			
			
			logger.info("OK");
		}
		catch(Throwable e){
			// Catching Throwable covers errors from org.junit.Assert as well as the
			// InterruptedException that sleep may throw.
			TestUtils.handleError(e);			
		}
		finally{
			cs.frmColorSlider.dispose();
		}
		
		
	}
	
}
