package cn.com.brinevik.mobilebank.control;

import java.util.Comparator;

final class AngleComparator implements Comparator {

    final Carousel carousel;

    AngleComparator(Carousel carousel1) {
        carousel = carousel1;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        CarouselImageView firstView = (CarouselImageView) o1;
        CarouselImageView secondView = (CarouselImageView) o2;
        int i = (int) firstView.getCurrentAngle();
        float angle[];
        int j;
        if (i > 180) {
            angle = (new float[1]);
            angle[0] = 360;
            i = (int) (((float[]) angle)[0] - (float) i);
        }
        j = (int) secondView.getCurrentAngle();
        if (j > 180) {
            float[] angle2 = (new float[1]);
            angle2[0] = 360;
            j = (int) (angle2[0] - (float) j);
        }
        return i - j;
    }
}
