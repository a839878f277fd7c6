/*
 * Holds the user profile as five raw ints. The setters accept any value, so for example a sex
 * outside any expected code or a negative weight is stored without complaint. Units are not fixed
 * by this class.
 */
package com.ixrinex.library.bean;

/**
 * 用户信息：性别、年龄、步长、身高、体重
 */
public class UserReturn {

    private int sex;
    private int age;
    private int stepSize;
    private int height;
    private int weight;

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getStepSize() {
        return stepSize;
    }

    public void setStepSize(int stepSize) {
        this.stepSize = stepSize;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "UserReturn{" +
                "sex=" + sex +
                ", age=" + age +
                ", stepSize=" + stepSize +
                ", height=" + height +
                ", weight=" + weight +
                '}';
    }
}
