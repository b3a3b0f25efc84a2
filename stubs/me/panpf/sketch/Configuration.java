// Stand-in for the Sketch image library (me.panpf.sketch): the settings shared by every display,
// here only the calculator that says how large an image is decoded for a view.
package me.panpf.sketch;

public class Configuration {

    private SizeCalculator sizeCalculator = new SizeCalculator();

    public Configuration setSizeCalculator(SizeCalculator sizeCalculator) {
        if (sizeCalculator != null) this.sizeCalculator = sizeCalculator;
        return this;
    }

    public SizeCalculator getSizeCalculator() {
        return sizeCalculator;
    }
}
