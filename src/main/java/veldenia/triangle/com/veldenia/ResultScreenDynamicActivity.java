package veldenia.triangle.com.veldenia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ResultScreenDynamicActivity extends Activity {
	private static final int LAST_LEVEL = 15;
	static int level;
	/**
	 * Set by LoadTextureExample when every ball was tapped in order; a time-out leaves it unset.
	 */
	static boolean isSuccess;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result_screen);

		final boolean success = isSuccess;
		// Read once, so that a later time-out shows as one.
		isSuccess = false;
		TextView result = findViewById(R.id.result);
		Button nextLevel = findViewById(R.id.next_level);
		if (success) {
			// remainingTime is in tenths of a second.
			result.setText(getString(R.string.level_cleared, level, getIntent().getIntExtra("remainingTime", 0) / 10f));
			nextLevel.setText(R.string.next_level);
		} else {
			result.setText(getString(R.string.time_up, level));
			nextLevel.setText(R.string.try_again);
		}

		nextLevel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				LoadTextureExample.level = success ? Math.min(level + 1, LAST_LEVEL) : level;
				startActivity(new Intent(ResultScreenDynamicActivity.this, LoadTextureExample.class));
				finish();
			}
		});
		findViewById(R.id.menu).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(ResultScreenDynamicActivity.this, MegaMenuGridActivity.class));
				finish();
			}
		});
	}
}
