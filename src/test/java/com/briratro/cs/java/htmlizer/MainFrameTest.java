/*
 * Tests drive the HTMLizer window end to end: each test launches the program through main and
 * finds the open frame. It then walks the component tree to reach the two editor panes and the
 * HTMLize! button. The frame field is set by start and disposed after every test, so start must
 * run before any lookup that uses it.
 */
package com.briratro.cs.java.htmlizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JEditorPane;

import org.junit.After;
import org.junit.Test;

public class MainFrameTest {

	private MainFrame frame;

	/** Starts the program as its user does and keeps the frame that main opened. */
	private void start() throws Exception {
		MainFrame.main(new String[0]);
		// This empty task runs only after tasks main already queued on the event thread, so frames
		// are scanned after those have run.
		EventQueue.invokeAndWait(() -> { });
		for (Frame open : Frame.getFrames()) {
			// Disposed frames are not visible, so frames from earlier tests are skipped.
			if (open instanceof MainFrame && open.isVisible()) {
				frame = (MainFrame) open;
			}
		}
		assertNotNull("main opened no visible MainFrame", frame);
	}

	private JButton htmlizeButton() {
		// The scroll bars' arrows are buttons too.
		for (JButton button : find(frame.getContentPane(), JButton.class, new ArrayList<>())) {
			if ("HTMLize!".equals(button.getText())) {
				return button;
			}
		}
		throw new AssertionError("no HTMLize! button");
	}

	/**
	 * The search is depth-first, checking each parent before its children, and fills found in
	 * place.
	 */
	private static <T extends Component> List<T> find(Container parent, Class<T> type, List<T> found) {
		for (Component child : parent.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Container) {
				find((Container) child, type, found);
			}
		}
		return found;
	}

	@After
	public void close() throws Exception {
		if (frame != null) {
			// The frame is still null if start failed before assigning it.
			EventQueue.invokeAndWait(frame::dispose);
		}
	}

	@Test
	public void mainOpensWindowWithEditorsAndButton() throws Exception {
		start();
		assertEquals("Special Characters HTMLizer v1.0", frame.getTitle());
		List<JEditorPane> editors = find(frame.getContentPane(), JEditorPane.class, new ArrayList<>());
		assertEquals(2, editors.size());
		assertTrue("input editor is left of the output editor",
				editors.get(0).getLocationOnScreen().x < editors.get(1).getLocationOnScreen().x);
		assertTrue(htmlizeButton().isShowing());
	}

	@Test
	public void htmlizeConvertsInputIntoOutput() throws Exception {
		start();
		List<JEditorPane> editors = find(frame.getContentPane(), JEditorPane.class, new ArrayList<>());
		JButton button = htmlizeButton();
		// Escapes keep this input right however the test itself is read.
		String input = "Gr\u00fc\u00dfe \u00c4\u00d6\u00e4\u00f6\u00dc "
				+ "\u0130\u0131\u011e\u011f\u015e\u015f \u00e7\u00c7 5\u20ac "
				+ "`a` \u201cb\u201d \u2018c\u2019 \u201ed\u201c x\u2014y & &amp;";
		// doClick runs the button's listeners before returning, so the output is ready when
		// invokeAndWait returns.
		EventQueue.invokeAndWait(() -> {
			editors.get(0).setText(input);
			button.doClick();
		});
		// German letters become named entities, Turkish ones numeric, for example U+0130 becomes
		// 304. Quotes and backticks become ASCII, and the dash becomes a hyphen.
		assertEquals("Gr&uuml;&szlig;e &Auml;&Ouml;&auml;&ouml;&Uuml; "
				+ "&#304;&#305;&#286;&#287;&#350;&#351; &ccedil;&Ccedil; 5&euro; "
				+ "'a' \"b\" 'c' \"d\" x-y & &amp;", editors.get(1).getText());
	}
}
