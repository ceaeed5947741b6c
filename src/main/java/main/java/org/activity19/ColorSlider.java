package main.java.org.activity19;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSlider;

/**
 * A window with a red, a green and a blue slider that paint a panel in the colour they make.
 */
public class ColorSlider {
	public JFrame frmColorSlider;
	public JSlider red_slider;
	public JSlider green_slider;
	public JSlider blue_slider;
	private JPanel colorPanel;

	/**
	 * Opens the window on the event dispatch thread.
	 */
	public static void main(String[] args) {
		// Swing components are created and shown on the event dispatch thread.
		EventQueue.invokeLater(() -> new ColorSlider().frmColorSlider.setVisible(true));
	}

	/**
	 * Builds the window, not yet shown: the colour panel above the three sliders.
	 */
	public ColorSlider() {
		frmColorSlider = new JFrame("Color Slider");
		frmColorSlider.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frmColorSlider.setSize(400, 300);

		colorPanel = new JPanel();
		// Each range, 0 to 255, is what Color takes per channel, so change_color never gets a
		// value out of range.
		red_slider = new JSlider(0, 255, 0);
		green_slider = new JSlider(0, 255, 0);
		blue_slider = new JSlider(0, 255, 0);

		red_slider.setBorder(BorderFactory.createTitledBorder("Red"));
		green_slider.setBorder(BorderFactory.createTitledBorder("Green"));
		blue_slider.setBorder(BorderFactory.createTitledBorder("Blue"));
		JPanel sliders = new JPanel(new GridLayout(3, 1));
		sliders.add(red_slider);
		sliders.add(green_slider);
		sliders.add(blue_slider);

		// CENTER takes the space that is left, so the colour panel grows with the window while the
		// sliders stay at the bottom.
		frmColorSlider.getContentPane().add(colorPanel, BorderLayout.CENTER);
		frmColorSlider.getContentPane().add(sliders, BorderLayout.SOUTH);

		// colorPanel and all three sliders must exist before the first change_color, which reads
		// every one of them.
		red_slider.addChangeListener(e -> change_color());
		green_slider.addChangeListener(e -> change_color());
		blue_slider.addChangeListener(e -> change_color());
		// Paints the starting colour, black from the three zeros, before any slider moves.
		change_color();
	}

	/**
	 * Paints the panel in the colour of the three sliders.
	 */
	public void change_color() {
		colorPanel.setBackground(new Color(red_slider.getValue(), green_slider.getValue(),
				blue_slider.getValue()));
	}
}
