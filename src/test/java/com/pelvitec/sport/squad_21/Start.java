package com.pelvitec.sport.squad_21;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: plays the host's part only. It launches SplashActivity the way the launcher does,
 * lets the clock run until the splash hands on to MainActivity, starts that, prints the toolbar
 * title and the lesson rows and writes target/main-screen.png. Run: mvn test -Dtest=Start
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTestBase {

    @Test
    public void start() throws Exception {
        MainActivity main = startApp();
        System.out.println("Toolbar: " + main.toolbar.getTitle());
        RecyclerView list = main.findViewById(R.id.recyclerView);
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Rows are made and bound straight from the adapter, so rows that would be off screen
            // are printed too.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            TextView title = row.itemView.findViewById(R.id.tvTitle);
            // A row with no tvTitle is printed as an ad slot.
            System.out.println((i + 1) + ". " + (title == null ? "(ad slot)" : title.getText()));
        }

        // A second layout after idle picks up any view changes that were posted during the first.
        layout(main);
        idle();
        layout(main);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        main.getWindow().getDecorView().draw(new Canvas(bitmap));
        // FileOutputStream throws if target/ does not exist, so this must run from the project
        // root after Maven has made that folder.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: target/main-screen.png");
    }
}
