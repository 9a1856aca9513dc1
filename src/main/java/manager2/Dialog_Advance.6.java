package manager2;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

/**
 * Dialog holding the advanced appearance settings: background colour, gradient, text, grid,
 * general-text and warning-text colours, plus text and grid size, transparency ("glassy") and grid
 * offset. Each setting has a scrollbar and a text field kept in step; the scrollbar handlers clamp
 * or wrap the value, echo it to the field and store it.
 */
public class Dialog_Advance extends JDialog implements ActionListener
{
	// //////////////////////////////////// Advance Dialog

	JScrollBar jScrollBarColorR = new JScrollBar();
	JScrollBar jScrollBarColorG = new JScrollBar();
	JScrollBar jScrollBarColorB = new JScrollBar();

	JTextField jTextFieldColorR = new JTextField();
	JTextField jTextFieldColorG = new JTextField();
	JTextField jTextFieldColorB = new JTextField();

	JButton jButtonColorDisplay = new JButton();

	JScrollBar jScrollBarGradientR = new JScrollBar();
	JScrollBar jScrollBarGradientG = new JScrollBar();
	JScrollBar jScrollBarGradientB = new JScrollBar();

	JTextField jTextFieldGradientR = new JTextField();
	JTextField jTextFieldGradientG = new JTextField();
	JTextField jTextFieldGradientB = new JTextField();

	int ColorR;
	int ColorG;
	int ColorB;

	int GradientR;
	int GradientG;
	int GradientB;

	int TextR;
	int TextG;
	int TextB;

	int GridR;
	int GridG;
	int GridB;

	JScrollBar jScrollBarTextR = new JScrollBar();
	JScrollBar jScrollBarTextG = new JScrollBar();
	JScrollBar jScrollBarTextB = new JScrollBar();

	JTextField jTextFieldTextR = new JTextField();
	JTextField jTextFieldTextG = new JTextField();
	JTextField jTextFieldTextB = new JTextField();

	JTextField jTextFieldTextSize = new JTextField();
	JScrollBar jScrollBarTextSize = new JScrollBar();

	JCheckBox jCheckBoxTextBackground = new JCheckBox();

	JTextField jTextFieldTextGlassy = new JTextField();
	JScrollBar jScrollBarTextGlassy = new JScrollBar();

	JScrollBar jScrollBarGridR = new JScrollBar();
	JScrollBar jScrollBarGridG = new JScrollBar();
	JScrollBar jScrollBarGridB = new JScrollBar();

	JTextField jTextFieldGridR = new JTextField();
	JTextField jTextFieldGridG = new JTextField();
	JTextField jTextFieldGridB = new JTextField();

	JCheckBox jCheckBoxGridBackground = new JCheckBox();

	JTextField jTextFieldGridSize = new JTextField();
	JScrollBar jScrollBarGridSize = new JScrollBar();

	JTextField jTextFieldGridGlassy = new JTextField();
	JScrollBar jScrollBarGridGlassy = new JScrollBar();

	JTextField jTextFieldGridOffset = new JTextField();
	JScrollBar jScrollBarGridOffset = new JScrollBar();

	

	JScrollBar jScrollBarGeneralTextR = new JScrollBar();
	JScrollBar jScrollBarGeneralTextG = new JScrollBar();
	JScrollBar jScrollBarGeneralTextB = new JScrollBar();

	JTextField jTextFieldGeneralTextR = new JTextField();
	JTextField jTextFieldGeneralTextG = new JTextField();
	JTextField jTextFieldGeneralTextB = new JTextField();

	////////////// warning
	JTextField jTextFieldWarnTextR = new JTextField();
	JTextField jTextFieldWarnTextG = new JTextField();
	JTextField jTextFieldWarnTextB = new JTextField();

	JScrollBar jScrollBarWarnTextR = new JScrollBar();
	JScrollBar jScrollBarWarnTextG = new JScrollBar();
	JScrollBar jScrollBarWarnTextB = new JScrollBar();
	

	void jTextFieldGridG_actionPerformed(ActionEvent e)
	{

		int values;
		// //////////////////////// for Text Field

		try
		{
			// Integer.parseInt throws NumberFormatException on empty text, stray spaces, signs
			// alone, decimals, or numbers beyond the int range. All of these reset the field to 0.
			values = Integer.parseInt(jTextFieldGridG.getText());
		} catch (NumberFormatException nfe)
		{
			values = 0;
			// Appending an empty string turns the int into its decimal text, so the field shows
			// "0".
			jTextFieldGridG.setText(values + new String());
		}

		if (values > 255)
		{
			values = 255;
			jTextFieldGridG.setText(values + new String());
		} else if (values < 0)
		{
			values = 0;
			jTextFieldGridG.setText(values + new String());
		}

		// Only the scrollbar is moved here. The stored channel value changes only through the
		// scrollbar's own handler.
		jScrollBarGridG.setValue(values);
		// //////////////////// for scrollbar

	}

	void jTextFieldGridB_actionPerformed(ActionEvent e)
	{

		int values;

		try
		{
			values = Integer.parseInt(jTextFieldGridB.getText());
		} catch (NumberFormatException nfe)
		{
			values = 0;
			jTextFieldGridB.setText(values + new String());
		}

		if (values > 255)
		{
			values = 255;
			jTextFieldGridB.setText(values + new String());
		} else if (values < 0)
		{
			values = 0;
			jTextFieldGridB.setText(values + new String());
		}

		jScrollBarGridB.setValue(values);

	}

	void jTextFieldGridOffset_actionPerformed(ActionEvent e)
	{

		int values;

		try
		{
			values = Integer.parseInt(jTextFieldGridOffset.getText());
		} catch (NumberFormatException nfe)
		{
			values = 0;
			jTextFieldGridOffset.setText(values + new String());
		}

		// the offset may not exceed the grid size
		int max_values;

		try
		{
			// An unreadable size falls back to 20 only as the limit here; the size field itself is
			// left unchanged. An offset of 25 against a size of 20 is cut to 20.
			max_values = Integer.parseInt(jTextFieldGridSize.getText());
		} catch (NumberFormatException nfe)
		{
			// Same default as the size field's own fallback.
			max_values = 20;
		}

		// Negative offsets are raised to 0; larger ones are capped at the grid size.
		if (values > max_values)
		{
			values = max_values;
			jTextFieldGridOffset.setText(values + new String());
		} else if (values < 0)
		{
			values = 0;
			jTextFieldGridOffset.setText(values + new String());
		}

		jScrollBarGridOffset.setValue(values);

	}

	void jTextFieldGridSize_actionPerformed(ActionEvent e)
	{

		int values;

		try
		{
			values = Integer.parseInt(jTextFieldGridSize.getText());
		} catch (NumberFormatException nfe)
		{
			// Bad input falls back to 20, and any number is then held to 5..200. For example, 3
			// becomes 5 and 500 becomes 200. Unlike the scrollbar, typed values are clamped rather
			// than wrapped.
			values = 20;
			jTextFieldGridSize.setText(values + new String());
		}

		if (values > 200)
		{
			values = 200;
			jTextFieldGridSize.setText(values + new String());
		} else if (values < 5)
		{
			values = 5;
			jTextFieldGridSize.setText(values + new String());
		}

		jScrollBarGridSize.setValue(values);

	}

	void jTextFieldGridGlassy_actionPerformed(ActionEvent e)
	{

		int values;

		try
		{
			values = Integer.parseInt(jTextFieldGridGlassy.getText());
		} catch (NumberFormatException nfe)
		{
			// Bad input for transparency falls back to 50, not 0. Valid input is then held to
			// 0..255, the alpha range of a Java Color.
			values = 50;
			jTextFieldGridGlassy.setText(values + new String());
		}

		if (values > 255)
		{
			values = 255;
			jTextFieldGridGlassy.setText(values + new String());
		} else if (values < 0)
		{
			values = 0;
			jTextFieldGridGlassy.setText(values + new String());
		}

		jScrollBarGridGlassy.setValue(values);

	}
	
	
	
	

	/**
	 * General text colour channel entered as text, clamped to 0..255 and passed to its scrollbar.
	 */
	void jTextFieldGeneralTextR_actionPerformed(ActionEvent e)
	{

		int values;

		try
		{
			values = Integer.parseInt(jTextFieldGeneralTextR.getText());
		} catch (NumberFormatException nfe)
		{
			values = 0;
			jTextFieldGeneralTextR.setText(values + new String());
		}

		if (values > 255)
		{
			values = 255;
			jTextFieldGeneralTextR.setText(values + new String());
		} else if (values < 0)
		{
			values = 0;
			jTextFieldGeneralTextR.setText(values + new String());
		}

		jScrollBarGeneralTextR.setValue(values);

	}

	void jTextFieldGeneralTextG_actionPerformed(ActionEvent e)
	{

		int values;

		try
		{
			values = Integer.parseInt(jTextFieldGeneralTextG.getText());
		} catch (NumberFormatException nfe)
		{
			values = 0;
			jTextFieldGeneralTextG.setText(values + new String());
		}

		if (values > 255)
		{
			values = 255;
			jTextFieldGeneralTextG.setText(values + new String());
		} else if (values < 0)
		{
			values = 0;
			jTextFieldGeneralTextG.setText(values + new String());
		}

		jScrollBarGeneralTextG.setValue(values);

	}

	void jTextFieldGeneralTextB_actionPerformed(ActionEvent e)
	{

		int values;

		try
		{
			values = Integer.parseInt(jTextFieldGeneralTextB.getText());
		} catch (NumberFormatException nfe)
		{
			values = 0;
			jTextFieldGeneralTextB.setText(values + new String());
		}

		if (values > 255)
		{
			values = 255;
			jTextFieldGeneralTextB.setText(values + new String());
		} else if (values < 0)
		{
			values = 0;
			jTextFieldGeneralTextB.setText(values + new String());
		}

		jScrollBarGeneralTextB.setValue(values);

	}
/////////////// warning
	void jTextFieldWarnTextR_actionPerformed(ActionEvent e)
	{

		int values;

		try
		{
			values = Integer.parseInt(jTextFieldWarnTextR.getText());
		} catch (NumberFormatException nfe)
		{
			values = 0;
			jTextFieldWarnTextR.setText(values + new String());
		}

		if (values > 255)
		{
			values = 255;
			jTextFieldWarnTextR.setText(values + new String());
		} else if (values < 0)
		{
			values = 0;
			jTextFieldWarnTextR.setText(values + new String());
		}

		jScrollBarWarnTextR.setValue(values);

	}

	void jTextFieldWarnTextG_actionPerformed(ActionEvent e)
	{

		int values;

		try
		{
			values = Integer.parseInt(jTextFieldWarnTextG.getText());
		} catch (NumberFormatException nfe)
		{
			values = 0;
			jTextFieldWarnTextG.setText(values + new String());
		}

		if (values > 255)
		{
			values = 255;
			jTextFieldWarnTextG.setText(values + new String());
		} else if (values < 0)
		{
			values = 0;
			jTextFieldWarnTextG.setText(values + new String());
		}

		jScrollBarWarnTextG.setValue(values);

	}

	void jTextFieldWarnTextB_actionPerformed(ActionEvent e)
	{

		int values;

		try
		{
			values = Integer.parseInt(jTextFieldWarnTextB.getText());
		} catch (NumberFormatException nfe)
		{
			values = 0;
			jTextFieldWarnTextB.setText(values + new String());
		}

		if (values > 255)
		{
			values = 255;
			jTextFieldWarnTextB.setText(values + new String());
		} else if (values < 0)
		{
			values = 0;
			jTextFieldWarnTextB.setText(values + new String());
		}

		jScrollBarWarnTextB.setValue(values);

	}

	


	///////////////////////// JScrollBar



	void jScrollBarColorR_adjustmentValueChanged(AdjustmentEvent e)
	{

		int values = jScrollBarColorR.getValue();

		if (values > 255)
		{
			values = 255;
			// JScrollBar.setValue fires a new adjustment event when the value actually changes, so
			// this handler runs again with the corrected value. The rest of this call then repeats
			// work already done with the same number.
			jScrollBarColorR.setValue(values);

		}

		else if (values < 0)
		{
			values = 0;
			jScrollBarColorR.setValue(values);
		}

		jTextFieldColorR.setText(values + new String());
		////////////////////////// for Text Field

		ColorR = values;
		// The Color constructor throws IllegalArgumentException for any component outside 0..255,
		// so the clamping above must run first. The swatch is rebuilt from all three stored
		// components, so an untouched channel still contributes its initial 0.
		jButtonColorDisplay.setBackground(new Color(ColorR, ColorG, ColorB));
		// Text and grid previews are only refreshed for a background change when their
		// "background" box is ticked. Otherwise they are left as they were.
		if (jCheckBoxTextBackground.isSelected()) updateText();
		if (jCheckBoxGridBackground.isSelected()) updateGrid();
		////////////////////// update

	}

	void jScrollBarColorG_adjustmentValueChanged(AdjustmentEvent e)
	{

		int values = jScrollBarColorG.getValue();

		if (values > 255)
		{
			values = 255;
			jScrollBarColorG.setValue(values);

		}

		else if (values < 0)
		{
			values = 0;
			jScrollBarColorG.setValue(values);
		}

		jTextFieldColorG.setText(values + new String());

		ColorG = values;
		jButtonColorDisplay.setBackground(new Color(ColorR, ColorG, ColorB));
		if (jCheckBoxTextBackground.isSelected()) updateText();
		if (jCheckBoxGridBackground.isSelected()) updateGrid();

	}

	void jScrollBarColorB_adjustmentValueChanged(AdjustmentEvent e)
	{

		int values = jScrollBarColorB.getValue();

		if (values > 255)
		{
			values = 255;
			jScrollBarColorB.setValue(values);

		}

		else if (values < 0)
		{
			values = 0;
			jScrollBarColorB.setValue(values);
		}

		jTextFieldColorB.setText(values + new String());

		ColorB = values;
		jButtonColorDisplay.setBackground(new Color(ColorR, ColorG, ColorB));
		if (jCheckBoxTextBackground.isSelected()) updateText();
		if (jCheckBoxGridBackground.isSelected()) updateGrid();

	}

	void jScrollBarGradientR_adjustmentValueChanged(AdjustmentEvent e)
	{

		int values = jScrollBarGradientR.getValue();

		if (values > 255)
		{
			values = 255;
			jScrollBarGradientR.setValue(values);

		}

		else if (values < 0)
		{
			values = 0;
			jScrollBarGradientR.setValue(values);
		}

		jTextFieldGradientR.setText(values + new String());

		GradientR = values;
		// Any gradient channel change refreshes the gradient unconditionally, unlike the
		// background colour, which depends on the checkboxes.
		updateGradient();

	}

	void jScrollBarGradientG_adjustmentValueChanged(AdjustmentEvent e)
	{

		int values = jScrollBarGradientG.getValue();

		if (values > 255)
		{
			values = 255;
			jScrollBarGradientG.setValue(values);

		}

		else if (values < 0)
		{
			values = 0;
			jScrollBarGradientG.setValue(values);
		}

		jTextFieldGradientG.setText(values + new String());

		GradientG = values;
		updateGradient();

	}

	void jScrollBarGradientB_adjustmentValueChanged(AdjustmentEvent e)
	{

		int values = jScrollBarGradientB.getValue();

		if (values > 255)
		{
			values = 255;
			jScrollBarGradientB.setValue(values);

		}

		else if (values < 0)
		{
			values = 0;
			jScrollBarGradientB.setValue(values);
		}

		jTextFieldGradientB.setText(values + new String());

		GradientB = values;
		updateGradient();

	}

	void jScrollBarTextR_adjustmentValueChanged(AdjustmentEvent e)
	{

		int values = jScrollBarTextR.getValue();

		if (values > 255)
		{
			values = 255;
			jScrollBarTextR.setValue(values);

		}

		else if (values < 0)
		{
			values = 0;
			jScrollBarTextR.setValue(values);
		}

		jTextFieldTextR.setText(values + new String());
		// ////////////////////////// for Text Field

		TextR = values;
		// Text colour changes always refresh the text preview, whatever the background checkbox
		// says.
		updateText();
		// ////////////////////// update

	}

	void jScrollBarTextG_adjustmentValueChanged(AdjustmentEvent e)
	{

		int values = jScrollBarTextG.getValue();

		if (values > 255)
		{
			values = 255;
			jScrollBarTextG.setValue(values);

		}

		else if (values < 0)
		{
			values = 0;
			jScrollBarTextG.setValue(values);
		}

		jTextFieldTextG.setText(values + new String());

		TextG = values;
		updateText();

	}

	void jScrollBarTextB_adjustmentValueChanged(AdjustmentEvent e)
	{

		int values = jScrollBarTextB.getValue();

		if (values > 255)
		{
			values = 255;
			jScrollBarTextB.setValue(values);

		}

		else if (values < 0)
		{
			values = 0;
			jScrollBarTextB.setValue(values);
		}

		jTextFieldTextB.setText(values + new String());

		TextB = values;
		updateText();

	}

	void jScrollBarTextSize_adjustmentValueChanged(AdjustmentEvent e)
	{

		int values = jScrollBarTextSize.getValue();

		// out-of-range values wrap around to the other end
		if (values > 200)
		{
			values = 8;
			jScrollBarTextSize.setValue(values);

		}

		else if (values < 8)
		{
			values = 200;
			jScrollBarTextSize.setValue(values);
		}

		// The size is not stored in a field; later readers take it from the scrollbar or the text
		// field.
		jTextFieldTextSize.setText(values + new String());
		// ////////////////////////// for Text Field

		updateText();
		// ////////////////////// update

	}

	void jScrollBarTextGlassy_adjustmentValueChanged(AdjustmentEvent e)
	{

		int values = jScrollBarTextGlassy.getValue();

		if (values > 255)
		{
			values = 255;
			jScrollBarTextGlassy.setValue(values);

		}

		else if (values < 0)
		{
			values = 0;
			jScrollBarTextGlassy.setValue(values);
		}

		// Transparency is held to 0..255 by clamping, not wrapping, unlike size.
		jTextFieldTextGlassy.setText(values + new String());
		// ////////////////////////// for Text Field

		updateText();
		// ////////////////////// update

	}

	//////////////////////////////////// ////////////////////////////////////////////// Grid

	void jScrollBarGridR_adjustmentValueChanged(AdjustmentEvent e)
	{

		int values = jScrollBarGridR.getValue();

		if (values > 255)
		{
			values = 255;
			jScrollBarGridR.setValue(values);

		}

		else if (values < 0)
		{
			values = 0;
			jScrollBarGridR.setValue(values);
		}

		jTextFieldGridR.setText(values + new String());
		// ////////////////////////// for Text Field

		GridR = values;
		// Grid colour changes always refresh the grid preview.
		updateGrid();
		// ////////////////////// update

	}

	void jScrollBarGridG_adjustmentValueChanged(AdjustmentEvent e)
	{

		int values = jScrollBarGridG.getValue();

		if (values > 255)
		{
			values = 255;
			jScrollBarGridG.setValue(values);

		}

		else if (values < 0)
		{
			values = 0;
			jScrollBarGridG.setValue(values);
		}

		jTextFieldGridG.setText(values + new String());

		GridG = values;
		updateGrid();

	}

	void jScrollBarGridB_adjustmentValueChanged(AdjustmentEvent e)
	{

		int values = jScrollBarGridB.getValue();

		if (values > 255)
		{
			values = 255;
			jScrollBarGridB.setValue(values);

		}

		else if (values < 0)
		{
			values = 0;
			jScrollBarGridB.setValue(values);
		}

		jTextFieldGridB.setText(values + new String());

		GridB = values;
		updateGrid();

	}

	void jScrollBarGridOffset_adjustmentValueChanged(AdjustmentEvent e)
	{

		int values = jScrollBarGridOffset.getValue();
		int max_values = jScrollBarGridSize.getValue();

		// out-of-range offsets wrap around within the grid size
		if (values > max_values)
		{
			values = 0;
			jScrollBarGridOffset.setValue(values);

		}

		else if (values < 0)
		{
			values = max_values;
			jScrollBarGridOffset.setValue(values);
		}

		// The field shows the wrapped value, so it never displays an offset outside 0..size.
		jTextFieldGridOffset.setText(values + new String());

		updateGrid();

	}

	void jScrollBarGridSize_adjustmentValueChanged(AdjustmentEvent e)
	{

		int values = jScrollBarGridSize.getValue();

		// out-of-range values wrap around to the other end
		if (values > 200)
		{
			values = 5;
			jScrollBarGridSize.setValue(values);

		}

		else if (values < 5)
		{
			values = 200;
			jScrollBarGridSize.setValue(values);
		}

		jTextFieldGridSize.setText(values + new String());
		// ////////////////////////// for Text Field

		updateGrid();
		// ////////////////////// update

	}

}
