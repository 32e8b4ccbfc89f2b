/*
 * Shows the level menu: a grid of fifteen numbered cells and a Sound check box. Tapping a cell
 * puts its level in the static LoadTextureExample.level, starts the game and finishes the menu.
 * The box reads and writes the shared static SettingsUtil.isSound.
 */
package veldenia.triangle.com.veldenia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;

public class MegaMenuGridActivity extends Activity {
	private static final int LEVELS = 15;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mega_menu_grid);

		Integer[] levels = new Integer[LEVELS];
		for (int i = 0; i < LEVELS; i++) {
			// Labels run from 1 to 15, so a cell's position is always its level minus one.
			levels[i] = i + 1;
		}
		GridView grid = findViewById(R.id.levels);
		grid.setAdapter(new ArrayAdapter<Integer>(this, android.R.layout.simple_list_item_1, levels));
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position 2 gives level 3. The level travels in this static field, not in the
				// Intent.
				LoadTextureExample.level = position + 1;
				startActivity(new Intent(MegaMenuGridActivity.this, LoadTextureExample.class));
				finish();
			}
		});

		CheckBox sound = findViewById(R.id.sound);
		sound.setChecked(SettingsUtil.isSound);
		sound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				SettingsUtil.isSound = isChecked;
			}
		});
	}
}
