/*
 * Orders CarouselImageView items by how far each one's current angle lies from 0 degrees in either
 * direction, after truncating the angle to int.
 */
package cn.com.brinevik.mobilebank.control;

import java.util.Comparator;

final class AngleComparator implements Comparator {

    final Carousel carousel;

    AngleComparator(Carousel carousel) {
        this.carousel = carousel;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        CarouselImageView firstView = (CarouselImageView) o1;
        CarouselImageView secondView = (CarouselImageView) o2;
        int i = (int) firstView.getCurrentAngle();
        int j;
        // Angles above 180 are folded, so 350 becomes 10 and sorts before 20. Arguments that are
        // not CarouselImageView fail the cast.
        if (i > 180) {
            i = 360 - i;
        }
        j = (int) secondView.getCurrentAngle();
        if (j > 180) {
            j = 360 - j;
        }
        return i - j;
    }
}
