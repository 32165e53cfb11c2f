/*
 * A Swing window that converts typed text for use in HTML. When the button is clicked, its
 * listener reads the left editor pane, replaces German and Turkish letters and the euro sign with
 * HTML character references, turns typographic quotes and dashes into plain ASCII, and writes the
 * result into the right pane. The listener reads both pane fields only at click time, so they can
 * be assigned after the listener is created. main builds and shows the frame on the event dispatch
 * thread.
 */
package com.briratro.cs.java.htmlizer;

import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

public class MainFrame extends JFrame {

	private JPanel contentPane;
	private JEditorPane inputTextField;
	private JEditorPane outputTextField;
	private JScrollPane inputScrollPane;
	private JScrollPane outputScrollPane;
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Construction runs on the event dispatch thread; if it throws, the stack trace is printed
		// and no window appears.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					MainFrame frame = new MainFrame();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 */
	public MainFrame() {
		setTitle("Special Characters HTMLizer v1.0");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 941, 600);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		GridBagLayout gbl_contentPane = new GridBagLayout();
		// The two 400-pixel columns both have weight 1.0, so extra width is split evenly between
		// the panes; rows 0 and 1 have weight 0, so extra height goes to the empty third row.
		gbl_contentPane.columnWidths = new int[]{400, 400, 0};
		gbl_contentPane.rowHeights = new int[]{540, 25, 0, 0};
		gbl_contentPane.columnWeights = new double[]{1.0, 1.0, Double.MIN_VALUE};
		gbl_contentPane.rowWeights = new double[]{0.0, 0.0, 1.0, Double.MIN_VALUE};
		contentPane.setLayout(gbl_contentPane);
		
		JButton btnLos = new JButton("HTMLize!");
		btnLos.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Each replacement inserts only ASCII, so later replacements never match earlier
				// output; for example "Grüße" becomes "Gr&uuml;&szlig;e".
				String inputText = inputTextField.getText();
				inputText = inputText.replace("ü", "&uuml;");
				inputText = inputText.replace("Ü", "&Uuml;");
				inputText = inputText.replace("ä", "&auml;");
				inputText = inputText.replace("Ä", "&Auml;");
				inputText = inputText.replace("ö", "&ouml;");
				inputText = inputText.replace("Ö", "&Ouml;");
				inputText = inputText.replace("ß", "&szlig;");
				// Turkish letters use numeric references, e.g. ı becomes &#305;.
				inputText = inputText.replace("ı", "&#305;");
				inputText = inputText.replace("İ", "&#304;");
				inputText = inputText.replace("ğ", "&#287;");
				inputText = inputText.replace("Ğ", "&#286;");
				inputText = inputText.replace("ş", "&#351;");
				inputText = inputText.replace("Ş", "&#350;");
				inputText = inputText.replace("ç", "&ccedil;");
				inputText = inputText.replace("Ç", "&Ccedil;");
				inputText = inputText.replace("€", "&euro;");
				// Quote and dash substitutions yield plain characters, not entities; for example
				// „Hallo“ becomes "Hallo".
				inputText = inputText.replace("`", "'");
				inputText = inputText.replace("—", "-");
				inputText = inputText.replace("“", "\"");
				inputText = inputText.replace("”", "\"");
				inputText = inputText.replace("‘", "'");
				inputText = inputText.replace("’", "'");
				inputText = inputText.replace("„", "\"");
				// Each click overwrites the whole output pane, so earlier results are not kept.
				outputTextField.setText(inputText);
			}
		});
		
		inputTextField = new JEditorPane();
		// The scroll pane, not the editor itself, goes into the grid cell; fill BOTH stretches it
		// to the cell.
		inputScrollPane = new JScrollPane(inputTextField);
		GridBagConstraints gbc_inputTextField = new GridBagConstraints();
		gbc_inputTextField.anchor = GridBagConstraints.WEST;
		gbc_inputTextField.fill = GridBagConstraints.BOTH;
		// The 5-pixel right inset keeps a gap between the two panes.
		gbc_inputTextField.insets = new Insets(0, 0, 5, 5);
		gbc_inputTextField.gridx = 0;
		gbc_inputTextField.gridy = 0;
		contentPane.add(inputScrollPane, gbc_inputTextField);
		
		outputTextField = new JEditorPane();
		outputScrollPane = new JScrollPane(outputTextField);
		GridBagConstraints gbc_outputTextField = new GridBagConstraints();
		gbc_outputTextField.anchor = GridBagConstraints.WEST;
		gbc_outputTextField.fill = GridBagConstraints.BOTH;
		gbc_outputTextField.insets = new Insets(0, 0, 5, 0);
		gbc_outputTextField.gridx = 1;
		gbc_outputTextField.gridy = 0;
		contentPane.add(outputScrollPane, gbc_outputTextField);
		
		GridBagConstraints gbc_btnLos = new GridBagConstraints();
		gbc_btnLos.insets = new Insets(0, 0, 5, 0);
		gbc_btnLos.anchor = GridBagConstraints.NORTH;
		gbc_btnLos.fill = GridBagConstraints.HORIZONTAL;
		// Spanning both columns in row 1, the button stretches across the full width under both
		// panes.
		gbc_btnLos.gridwidth = 2;
		gbc_btnLos.gridx = 0;
		gbc_btnLos.gridy = 1;
		contentPane.add(btnLos, gbc_btnLos);
	
	}

}
